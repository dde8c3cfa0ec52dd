/*
 * Side-effect step for ActivityEditPhonePresenter's user-data reply. Any code other than 100 shows
 * a message and disables the view via setEnabled(false). Code 100 leaves the view untouched, and
 * nothing here re-enables it.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.ProfileEditView;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.functions.Consumer;

class LoginDataErrorConsumer implements Consumer<UserDataResult> {

    final ActivityEditPhonePresenter presenter;

    LoginDataErrorConsumer(ActivityEditPhonePresenter presenter){
        this.presenter =presenter;
    }

    @Override
    public void accept(UserDataResult userDataResult) throws Exception {
        if(userDataResult.getCode()!=100){
            //重新登录
            presenter.view.showMessage("数据获取失败,请重新登录...");
            presenter.view.setEnabled(false);
        }
    }

}
