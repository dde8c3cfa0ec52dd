/*
 * Supplies the friend-request view, a new LoadingDialog on each call built from the view's
 * activity, and the concrete model returned unchanged as a FriendRequestModel.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.FriendRequestModel;
import com.valbetia.egg.contract.FriendRequestView;
import com.valbetia.egg.mvp.model.ActivityNewFriendListModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public class ActivityNewFriendListModule {
    private FriendRequestView view;

    public ActivityNewFriendListModule(FriendRequestView view) {
        this.view = view;
    }

    FriendRequestView view() {
        return this.view;
    }

    LoadingDialog loadingDialog() {
        return new LoadingDialog(view.getActivity());
    }

    /**
     * Same object in, same object out; only its static type changes.
     */
    FriendRequestModel provideModel(ActivityNewFriendListModel model) {
        return model;
    }
}
