/*
 * Supplies the phone-edit screen's view, a LoadingDialog built from that view's context, and its
 * model recast as UserAccountModel.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.ProfileEditView;
import com.valbetia.egg.contract.UserAccountModel;
import com.valbetia.egg.mvp.model.ActivityEditPhoneModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public class ActivityEditPhoneModule {
    private ProfileEditView view;

    public ActivityEditPhoneModule(ProfileEditView view) {
        this.view = view;
    }

    ProfileEditView view() {
        return this.view;
    }


    /**
     * No caching: each call makes a new dialog.
     */
    LoadingDialog loadingDialog() {
        return new LoadingDialog(view.getContext());
    }

    UserAccountModel provideModel(ActivityEditPhoneModel model) {
        return model;
    }
}
