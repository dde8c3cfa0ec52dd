/*
 * Handles a further page of topic posts for FragmentTopicPresenter. Code 100 appends the new posts
 * to the presenter's list and passes only that page to the view. Code 300 shows the empty
 * placeholder with a no-more-data message. Code 200, any other code and errors hide the
 * placeholder and show an error.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.PostDetailView2;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TopicMoreSubscriber extends ErrorHandleSubscriber<BaseResult<Post>> {
    final FragmentTopicPresenter presenter;

    TopicMoreSubscriber(FragmentTopicPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult<Post> result) {
        switch (result.getCode()) {
            case 100:
                // Appends to the list that TopicListSubscriber2 set, so the first page must have
                // loaded before this runs.
                presenter.posts.addAll(result.getDatalist());
                // The view receives just the new items, not the whole accumulated list, and null
                // for the second argument.
                presenter.view.showPostDetail(result.getDatalist(), null);
                break;
            case 200:
                presenter.view.hideEmptyPosts();
                presenter.view.showMessage("获取数据错误...");
                break;
            case 300:
                presenter.view.showEmptyPosts();
                presenter.view.showMessage("没有更多数据...");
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
