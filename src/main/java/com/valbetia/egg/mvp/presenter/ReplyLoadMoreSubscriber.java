/*
 * Applies a load-more reply result to ActivityLoadMoreReplyPresenter. On success it appends the
 * returned replies to the presenter's list, advances its page offset and shows the batch. On other
 * codes or on error it switches the empty-state view and shows a message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.ReplyListView;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ReplyLoadMoreSubscriber extends ErrorHandleSubscriber<BaseResult<Reply>> {

    final ActivityLoadMoreReplyPresenter presenter;

    ReplyLoadMoreSubscriber(ActivityLoadMoreReplyPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult<Reply> o) {
        switch (o.getCode()) {
            case 100:
                // Only the first entry of the data list is read, and its sub list carries the new
                // replies; a null sub list is handled like code 300.
                if (o.getDatalist().get(0).getSub() != null) {
                    presenter.replies.addAll(o.getDatalist().get(0).getSub());
                    // page counts replies, not pages, and grows by the batch size capped at 10.
                    // For example, page 20 with 7 new replies becomes 27, and with 10 or more it
                    // becomes 30.
                    if (o.getDatalist().get(0).getSub().size() < 10) {
                        presenter.page = presenter.page + o.getDatalist().get(0).getSub().size();
                    } else {
                        presenter.page = presenter.page + 10;
                    }
                    presenter.mRootView.showReplies(o.getDatalist().get(0).getSub());
                } else {
                    presenter.mRootView.showEmptyReplies();
                    presenter.mRootView.showMessage("没有更多数据...");
                }
                break;
            case 200:
                // Code 200 and unknown codes take the same path: the empty view is hidden and a
                // fetch error is shown.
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
