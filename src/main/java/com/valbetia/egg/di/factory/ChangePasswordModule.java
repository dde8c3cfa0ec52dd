/*
 * Holds the ProgressView of one screen and derives three things from it: the view itself, a
 * LoadingDialog on the view's activity, and the change-password model under its PasswordModel
 * type.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.PasswordModel;
import com.valbetia.egg.contract.ProgressView;
import com.valbetia.egg.mvp.model.ActivityChangePasswordModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public class ChangePasswordModule {

    private ProgressView view;

    public ChangePasswordModule(ProgressView view) {
        this.view = view;
    }

    ProgressView getView(){
        return view;
    }


    /**
     * Builds a new dialog on each call, and the view must be non-null because getActivity is
     * called on it.
     */
    LoadingDialog provideLoadingDialog(){
        return new LoadingDialog(view.getActivity());
    }

    PasswordModel providePasswordView(ActivityChangePasswordModel model) {
        return model;
    }

}
