package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.functions.Consumer;

/**
 * Side-effect step. Any code other than 100 reports failure and closes the WeChat page; code 100
 * passes through unchanged.
 */
class UserDataErrorConsumer implements Consumer<UserDataResult> {
    final ActivityWXEntryPresenter presenter;

    UserDataErrorConsumer(ActivityWXEntryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UserDataResult result) throws Exception {
        if (result.getCode() != 100) {
            presenter.view.showMessage("数据获取失败,请重新登录...");
            presenter.view.showAuthLoading(false);
        }
    }
}
