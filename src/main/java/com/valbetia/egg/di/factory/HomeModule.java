/*
 * Holds a UserView and exposes it, a new LoadingDialog built on view.getContext() per call, and an
 * ActivityHomeModel returned as CurrentUserModel.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.ActivityHomeModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;
import com.valbetia.egg.contract.CurrentUserModel;
import com.valbetia.egg.contract.UserView;

public class HomeModule {
    private UserView view;

    public HomeModule(UserView view) {
        this.view = view;
    }

    UserView getView(){
        return view;
    }

    LoadingDialog createLoadingDialog(){
        // Needs a non-null view when called.
        return new LoadingDialog(view.getContext());
    }

    CurrentUserModel asHomeModel(ActivityHomeModel model){
        return model;
    }
}
