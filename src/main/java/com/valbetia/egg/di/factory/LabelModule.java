/*
 * Supplies the label screen's dependencies from one FollowView: the view, a LoadingDialog on its
 * activity, an empty String-to-Integer map, an empty string list, and ActivityLabelModel exposed
 * as LabelModel.
 */
package com.valbetia.egg.di.factory;

import android.annotation.SuppressLint;

import com.valbetia.egg.contract.FollowView;
import com.valbetia.egg.contract.LabelModel;
import com.valbetia.egg.mvp.model.ActivityLabelModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LabelModule {
    private FollowView view;

    public LabelModule(FollowView view) {
        this.view = view;
    }

    FollowView getView() {
        return view;
    }

    LoadingDialog createLoadingDialog() {
        return new LoadingDialog(view.getActivity());
    }

    /**
     * Each call returns a new empty HashMap, so separate calls never share a map.
     */
    @SuppressLint("UseSparseArrays")
    Map<String, Integer> createMap() {
        return new HashMap<>();
    }

    List<String> createList() {
        return new ArrayList<>();
    }

    LabelModel bindModel(ActivityLabelModel model) {
        return model;
    }
}
