/*
 * Loads a post's detail into ActivityPostPresenter. On code 100 it converts the first post's
 * replies into list items, stores them as presenter.items and shows the post with them. Other
 * codes and errors switch the view to an empty or no-more-data state and show a message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.PostDetailView;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

//PostPresenter接口回调
class PostDetailSubscriber extends ErrorHandleSubscriber<BaseResult<Post>> {
    final ActivityPostPresenter presenter;

    PostDetailSubscriber(ActivityPostPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult<Post> baseResult) {
        switch (baseResult.getCode()) {
            case 100:
                // items is replaced, not appended, so a detail load resets the list that
                // PostReplyListSubscriber later extends. Only element 0 of the data list is read.
                presenter.items = presenter.convertReplies(baseResult.getDatalist().get(0).getMyReplies());
                presenter.view.showPostDetail(baseResult.getDatalist().get(0), presenter.items);
                break;
            // Code 200 and the default branch give the same empty view and data-error message.
            case 200:
                presenter.view.showEmpty();
                presenter.view.showMessage("获取数据错误...");
                break;
            // Code 300 uses the no-more-data state instead of the empty view.
            case 300:
                presenter.view.showNoMoreData();
                presenter.view.showMessage("没有数据...");
                break;
            default:
                presenter.view.showEmpty();
                presenter.view.showMessage("获取数据错误...");
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Errors leave presenter.items unchanged and only switch the view to empty with the
        // exception message.
        presenter.view.showEmpty();
        presenter.view.showMessage(e.getMessage());
    }
}
