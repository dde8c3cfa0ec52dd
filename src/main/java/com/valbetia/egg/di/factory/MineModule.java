/*
 * Supplies the Mine screen's UserStatusView, given at construction, and exposes FragmentMineModel
 * as IntegralModel2; it builds no UI objects of its own.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.IntegralModel2;
import com.valbetia.egg.contract.UserStatusView;
import com.valbetia.egg.mvp.model.FragmentMineModel;

public class MineModule {
    private UserStatusView view;

    public MineModule(UserStatusView view) {
        this.view = view;
    }

    UserStatusView getView() {
        return view;
    }

    IntegralModel2 bindModel(FragmentMineModel model) {
        return model;
    }
}
