/*
 * Holds a UserInfoView and builds the view, a LoadingDialog on the view's activity, and the model
 * exposed as UserModel, for the factories that wrap this module.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.UserInfoView;
import com.valbetia.egg.contract.UserModel;
import com.valbetia.egg.mvp.model.ActivityMineProfileSettingsModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public class MineProfileSettingsModule {

    private UserInfoView view;

    public MineProfileSettingsModule(UserInfoView view) {
        this.view = view;
    }

    UserInfoView getView() {
        return view;
    }
    /**
     * Each call creates a new dialog from the activity the view reports at that time.
     */
    LoadingDialog provideLoadingDialog() {
        return new LoadingDialog(view.getActivity());
    }

    /**
     * Returns the given model unchanged, typed as UserModel.
     */
    UserModel provideModel(ActivityMineProfileSettingsModel model) {
        return model;
    }
}
