/*
 * Checks a phone-number lookup reply for ActivityEditPhonePresenter, and checkType decides which
 * reply counts as a problem. With checkType 0, code 100 means the number is already taken. With
 * checkType 1, code 300 means the number does not exist. Either case calls setLoading(true) on the
 * view and shows a message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.ProfileEditView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PhoneCheckSubscriber2 extends ErrorHandleSubscriber<BaseResult> {

    final ActivityEditPhonePresenter presenter;
    /**
     * Only the values 0 and 1 are tested; any other value makes every code a no-op.
     */
    final int checkType;

    PhoneCheckSubscriber2(ActivityEditPhonePresenter presenter, RxErrorHandler errorHandler, int checkType){
        super(errorHandler);
        this.presenter =presenter;
        this.checkType = checkType;
    }

    @Override
    public void onNext(BaseResult smsResult) {
        // Code 200, and a matching code with the other checkType, do nothing, so the view is not
        // touched.
        switch (smsResult.getCode()){
            case 100:
                if(this.checkType == 0){
                    //手机号已存在
                    this.presenter.view.setLoading(true);
                    this.presenter.view.showMessage("号码已存在，请换一个号码..");
                }
                break;
            case 200:
                break;
            case 300:
                if(this.checkType == 1) {
                    //号码不存在
                    this.presenter.view.setLoading(true);
                    this.presenter.view.showMessage("号码不存在，请确认号码..");
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        this.presenter.view.showMessage(t.getMessage());
    }


}
