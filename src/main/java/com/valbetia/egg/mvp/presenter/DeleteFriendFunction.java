/*
 * Chains a delete-friend reply to a follow-status check. Code 100 switches to the model's
 * isFollowing observable for the user. Any other code returns an empty observable, which completes
 * without emitting, so downstream onNext never runs.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class DeleteFriendFunction implements Function<BaseResult, ObservableSource<Boolean>> {

    final ActivityDataCardPresenter presenter;
    final String userId;

    DeleteFriendFunction(ActivityDataCardPresenter presenter, String userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public ObservableSource<Boolean> apply(BaseResult baseResult) throws Exception {
        if (baseResult.getCode() == 100)
            return presenter.mModel.isFollowing(userId);
        else
            return Observable.empty();
    }
}
