/*
 * Holds a FriendsListView and derives injectable objects from it. These are the view itself, a new
 * empty friends list, a LoadingDialog built on view.getActivity(), and an ActivityHeartValueModel
 * returned as HeartModel.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.ActivityHeartValueModel;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;
import com.valbetia.egg.contract.FriendsListView;
import com.valbetia.egg.contract.HeartModel;

import java.util.ArrayList;
import java.util.List;

public class HeartValueModule {
    private FriendsListView view;

    public HeartValueModule(FriendsListView view) {
        this.view = view;
    }

    FriendsListView getView(){
        return view;
    }

    List<FriendsBean> createFriendsList(){
        return new ArrayList<>();
    }

    LoadingDialog createLoadingDialog(){
        // Needs a non-null view; the dialog is created fresh on each call.
        return new LoadingDialog(view.getActivity());
    }

    HeartModel asHeartValueModel(ActivityHeartValueModel model){
        return model;
    }
}
