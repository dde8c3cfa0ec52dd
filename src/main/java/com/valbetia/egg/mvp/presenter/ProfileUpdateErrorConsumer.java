/*
 * Reacts only to a failed profile update: any code other than 100 hides the progress indicator,
 * tells the view no user info is available and shows a retry message. A code of 100 leaves the
 * view untouched.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.functions.Consumer;

class ProfileUpdateErrorConsumer implements Consumer<UserDataResult> {

    final ActivityMineProfileSettingsPresenter presenter;

    ProfileUpdateErrorConsumer(ActivityMineProfileSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UserDataResult userDataResult) throws Exception {
        if (userDataResult.getCode() != 100) {
            presenter.mRootView.hideProgress();
            presenter.mRootView.showUserInfo(false, null);
            presenter.mRootView.showMessage("信息修改失败，请重试...");
        }
    }
}
