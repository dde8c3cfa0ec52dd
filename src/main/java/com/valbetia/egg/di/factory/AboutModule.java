/*
 * Supplies the About screen's dependencies from one ActivityView: the view itself, a LoadingDialog
 * built on that view's activity, and ActivityAboutModel exposed as CommonModel.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.ActivityView;
import com.valbetia.egg.contract.CommonModel;
import com.valbetia.egg.mvp.model.ActivityAboutModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public class AboutModule {
    private ActivityView view;

    public AboutModule(ActivityView view) {
        this.view = view;
    }

    ActivityView getView() {
        return view;
    }

    /**
     * Builds a new dialog on every call.
     */
    LoadingDialog createLoadingDialog() {
        return new LoadingDialog(view.getActivity());
    }

    CommonModel bindModel(ActivityAboutModel model) {
        return model;
    }
}
