/*
 * Holds an IntegralView and exposes it, a new LoadingDialog built on view.getViewContext() per
 * call, and an ActivityPersonalIncomeModel returned unchanged as IntegralModel.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.ActivityPersonalIncomeModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;
import com.valbetia.egg.contract.IntegralModel;
import com.valbetia.egg.contract.IntegralView;

public class PersonalIncomeModule {
    private IntegralView view;

    public PersonalIncomeModule(IntegralView view) {
        this.view = view;
    }

    IntegralView getView(){
        return view;
    }

    LoadingDialog createLoadingDialog(){
        // Needs a non-null view at call time.
        return new LoadingDialog(view.getViewContext());
    }

    IntegralModel asPersonalIncomeModel(ActivityPersonalIncomeModel model){
        return model;
    }
}
