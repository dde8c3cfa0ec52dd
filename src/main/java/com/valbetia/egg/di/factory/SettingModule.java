/*
 * Holds the BaseActivityView of the settings screen. From it, the module builds a new
 * LoadingDialog on the view's activity and hands back the view itself and the settings model typed
 * as EmptyModel.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.BaseActivityView;
import com.valbetia.egg.contract.EmptyModel;
import com.valbetia.egg.mvp.model.ActivitySettingModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public class SettingModule {

    private BaseActivityView view;

    public SettingModule(BaseActivityView view) {
        this.view = view;
    }


    BaseActivityView getView(){
        return view;
    }


    /**
     * Each call builds a distinct dialog, and the view must be non-null because getActivity is
     * called on it.
     */
    LoadingDialog provideLoadingDialog(){
        return new LoadingDialog(view.getActivity());
    }

    EmptyModel provideSettingView(ActivitySettingModel model) {
        return model;
    }



}
