/*
 * Supplies the publish screen's dependencies from one SubmitView: the view, a LoadingDialog on its
 * activity, and ActivityPublishModel exposed as PostEditModel.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.PostEditModel;
import com.valbetia.egg.contract.SubmitView;
import com.valbetia.egg.mvp.model.ActivityPublishModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public class ActivityPublishModule {
    private SubmitView view;

    public ActivityPublishModule(SubmitView view) {
        this.view = view;
    }

    SubmitView getView() {
        return view;
    }

    /**
     * The activity is read from the view on each call, not cached at construction.
     */
    LoadingDialog createLoadingDialog() {
        return new LoadingDialog(view.getActivity());
    }

    PostEditModel bindModel(ActivityPublishModel model) {
        return model;
    }
}
