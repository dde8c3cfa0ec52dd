/*
 * Second step of a chained publish for ActivityPublishPresenter, shaped as a function from one
 * response to a new source. Given the previous response, it either starts the model's savePost
 * request with the post, anonymous and draft values captured at construction, or ends that branch.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class PublishPostFunction implements Function<BaseResult, ObservableSource<BaseResult>> {
    final ActivityPublishPresenter presenter;
    final Post post;
    final boolean anonymous;
    final boolean draft;

    PublishPostFunction(ActivityPublishPresenter presenter, Post post, boolean anonymous, boolean draft) {
        this.presenter = presenter;
        this.post = post;
        this.anonymous = anonymous;
        this.draft = draft;
    }

    @Override
    public ObservableSource<BaseResult> apply(BaseResult baseResult) throws Exception {
        // Only go on to save the post when the previous step succeeded
        if (baseResult.getCode() == 100) {
            // The third savePost argument is always true here, regardless of the flags held by
            // this object.
            return presenter.mModel.savePost(post, anonymous, true, draft);
        } else {
            // An empty source emits no item, so a failed first step produces no result downstream
            // from this branch.
            return Observable.empty();
        }
    }
}
