/*
 * Keeps the UserSimpleView it is built with and exposes it, a new LoadingDialog per call, and a
 * FragmentLoginSignInModel returned unchanged as UserDetailModel.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.FragmentLoginSignInModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;
import com.valbetia.egg.contract.UserDetailModel;
import com.valbetia.egg.contract.UserSimpleView;

/**
 * Login bindings. The dialog is created on view.getContext2() at provision time.
 */
public class LoginModule {
    private UserSimpleView view;

    public LoginModule( UserSimpleView view) {
        this.view = view;
    }

    LoadingDialog createLoadingDialog(){
        return new LoadingDialog(view.getContext2());
    }

    UserSimpleView getView(){
        return view;
    }

    /**
     * Callers typed on UserDetailModel receive this same model object, with no wrapping.
     */
    UserDetailModel asLoginModel(FragmentLoginSignInModel model){
        return model;
    }

}
