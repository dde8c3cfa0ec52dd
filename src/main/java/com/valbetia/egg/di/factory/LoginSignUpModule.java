/*
 * Supplies the sign-up form's dependencies from one InputFormView: the view, a LoadingDialog, and
 * FragmentLoginSignUpModel exposed as RegisterModel.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.InputFormView;
import com.valbetia.egg.contract.RegisterModel;
import com.valbetia.egg.mvp.model.FragmentLoginSignUpModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public class LoginSignUpModule {
    private InputFormView view;

    /**
     * Stored as given; a null view makes the view provider throw and makes createLoadingDialog
     * fail when it reads the context.
     */
    public LoginSignUpModule(InputFormView view) {
        this.view = view;
    }

    LoadingDialog createLoadingDialog() {
        // Takes its context from getContext4() rather than getActivity(), read at call time.
        return new LoadingDialog(view.getContext4());
    }

    InputFormView getView() {
        return view;
    }

    RegisterModel bindModel(FragmentLoginSignUpModel model) {
        return model;
    }
}
