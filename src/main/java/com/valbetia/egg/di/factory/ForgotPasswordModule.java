/*
 * Wraps an InputView and provides it, a LoadingDialog built from its context, and
 * FragmentForgotPasswordModel bound as SmsModel.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.InputView;
import com.valbetia.egg.contract.SmsModel;
import com.valbetia.egg.mvp.model.FragmentForgotPasswordModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPasswordModule {
    private InputView component;

    public ForgotPasswordModule(InputView component) {
        this.component = component;
    }

    @Provides
    LoadingDialog provideLoadingDialog() {
        // Uses getContext() where the other modules here use getActivity(), and builds a new
        // dialog on every call.
        return new LoadingDialog(component.getContext());
    }

    @Provides
    InputView getComponent() {
        return component;
    }

    @Provides
    SmsModel bindForgotPasswordModel(FragmentForgotPasswordModel model) {
        return model;
    }
}
