/*
 * Reports the outcome of a profile update to the view. Code 100 passes the returned body to
 * showUserInfo as a success. Any other code hides progress, reports failure with null info and
 * shows a retry message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.functions.Consumer;

class ProfileUpdateResultConsumer implements Consumer<UserDataResult> {

    final ActivityMineProfileSettingsPresenter presenter;

    ProfileUpdateResultConsumer(ActivityMineProfileSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UserDataResult userDataResult) throws Exception {
        if (userDataResult.getCode() != 100) {
            presenter.mRootView.hideProgress();
            presenter.mRootView.showUserInfo(false, null);
            presenter.mRootView.showMessage("信息修改失败，请重试...");
        } else {
            presenter.mRootView.showUserInfo(true, userDataResult.getBody());
        }
    }
}
