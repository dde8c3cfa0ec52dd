/*
 * Side-effect step for ActivityWelcomePresenter's user-data reply. Any code other than 100 hides
 * the view's progress indicator; code 100 leaves it showing.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.HostActivityView;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.functions.Consumer;

class WelcomeDataConsumer implements Consumer<UserDataResult> {

    final ActivityWelcomePresenter presenter;

    WelcomeDataConsumer(ActivityWelcomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UserDataResult userDataResult) throws Exception {
        if(userDataResult.getCode()!=100){
            presenter.view.hideProgress();
        }
    }
}
