/*
 * Handles a batch of sub-replies for ActivityLoadMoreReplyPresenter, read from the sub list of the
 * first element of the result's data list. On code 100 they replace the presenter's replies and
 * advance its page counter by the number received, capped at 10. A null sub list or code 300 shows
 * the empty state. Code 200, unknown codes and stream errors hide the empty state and show an
 * error.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoadMoreReplySubscriber extends ErrorHandleSubscriber<BaseResult<Reply>> {
    final ActivityLoadMoreReplyPresenter presenter;

    LoadMoreReplySubscriber(ActivityLoadMoreReplyPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult<Reply> replyResult) {
        switch (replyResult.getCode()) {
            case 100:
                // Code 100 is expected to carry at least one element, since get(0) is read before
                // the null check on its sub list.
                if (replyResult.getDatalist().get(0).getSub()!=null) {
                    presenter.replies = replyResult.getDatalist().get(0).getSub();
                    // Example: with page at 20, a batch of 7 moves it to 27, while a batch of 10
                    // or 15 moves it to 30.
                    if (replyResult.getDatalist().get(0).getSub().size() < 10) {//当回复数量不足10条时，设置回复个数
                        presenter.page += replyResult.getDatalist().get(0).getSub().size();
                    } else {
                        presenter.page += 10;//设置页码以加载新数据
                    }
                    presenter.mRootView.showReplies(presenter.replies);

                }
                else {
                    presenter.mRootView.showEmptyReplies();
                    presenter.mRootView.showMessage("没有更多数据...");
                }
                break;
            case 200:
                presenter.mRootView.hideEmptyReplies();
                presenter.mRootView.showMessage("获取数据错误...");
                break;
            case 300:
                presenter.mRootView.showEmptyReplies();
                presenter.mRootView.showMessage("没有更多数据...");
                break;
            default:
                presenter.mRootView.hideEmptyReplies();
                presenter.mRootView.showMessage("获取数据错误...");
                break;

        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mRootView.hideEmptyReplies();
        presenter.mRootView.showMessage(t.getMessage());
    }
}
