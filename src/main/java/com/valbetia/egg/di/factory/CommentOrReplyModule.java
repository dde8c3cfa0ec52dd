/*
 * Keeps the RefreshView given at construction and builds what the factories in this package
 * request from it: the view itself, a LoadingDialog on the view's activity, and the model as
 * ReplyModel2.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.ReplyModel2;
import com.valbetia.egg.contract.RefreshView;
import com.valbetia.egg.mvp.model.ActivityCommentOrReplyModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public class CommentOrReplyModule {

    private RefreshView view;

    public CommentOrReplyModule(RefreshView view) {
        this.view = view;
    }
    RefreshView getView() {
        return view;
    }

    /**
     * Creates a new dialog on every call, reading the activity from the view at that moment.
     */
    LoadingDialog provideLoadingDialog() {
        return new LoadingDialog(view.getActivity());
    }

    /**
     * This only widens the concrete model to the ReplyModel2 interface; the instance passed in is
     * the one returned.
     */
    ReplyModel2 provideModel(ActivityCommentOrReplyModel model) {
        return model;
    }
}
