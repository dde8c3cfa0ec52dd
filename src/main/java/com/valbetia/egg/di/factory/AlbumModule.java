/*
 * Supplies the album screen's dependencies from one UserInfoView2: the view, a grid layout manager
 * and a LoadingDialog both built on its activity, an empty Integer-to-Boolean map, an empty string
 * list, and ActivityAlbumModel exposed as UserInfoModel.
 */
package com.valbetia.egg.di.factory;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.contract.UserInfoModel;
import com.valbetia.egg.contract.UserInfoView2;
import com.valbetia.egg.mvp.model.ActivityAlbumModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumModule {
    private UserInfoView2 view;

    public AlbumModule(UserInfoView2 view) {
        this.view = view;
    }

    UserInfoView2 getView() {
        return view;
    }

    RecyclerView.LayoutManager createLayoutManager() {
        // The 3 is the span count, so items fill rows of three columns.
        return new GridLayoutManager(view.getActivity(), 3);
    }

    LoadingDialog createLoadingDialog() {
        return new LoadingDialog(view.getActivity());
    }

    /**
     * Keeps a HashMap with Integer keys where lint would suggest SparseArray.
     */
    @SuppressLint("UseSparseArrays")
    Map<Integer, Boolean> createMap() {
        return new HashMap<>();
    }

    List<String> createList() {
        return new ArrayList<>();
    }

    UserInfoModel bindModel(ActivityAlbumModel model) {
        return model;
    }
}
