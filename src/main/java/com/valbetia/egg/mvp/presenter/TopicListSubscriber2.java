/*
 * Handles the first page of topic posts for FragmentTopicPresenter. Code 100 replaces the
 * presenter's posts with the returned list and asks the presenter to refresh. Code 300 shows the
 * empty placeholder with a no-data message. Code 200, any other code and errors hide the
 * placeholder and show an error message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.PostDetailView2;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TopicListSubscriber2 extends ErrorHandleSubscriber<BaseResult<Post>> {
    final FragmentTopicPresenter presenter;

    TopicListSubscriber2(FragmentTopicPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult<Post> result) {
        switch (result.getCode()) {
            case 100:
                // Replaces the list rather than appending, so any earlier list is dropped.
                // TopicMoreSubscriber later adds to this same list.
                presenter.posts = result.getDatalist();
                presenter.refreshList();
                break;
            case 200:
                presenter.view.hideEmptyPosts();
                presenter.view.showMessage("获取数据错误...");
                break;
            case 300:
                presenter.view.showEmptyPosts();
                presenter.view.showMessage("没有数据...");
                break;
            default:
                presenter.view.hideEmptyPosts();
                presenter.view.showMessage("获取数据错误...");
                break;
        }
    }

    @Override
    public void onError(Throwable t) {
        // The shared handler sees the error first; the raw exception message is then shown, which
        // may be null.
        super.onError(t);
        presenter.view.hideEmptyPosts();
        presenter.view.showMessage(t.getMessage());

    }
}
