/*
 * Holds the DrawCashView passed in and builds the record screen's list parts from it: an empty
 * DrawCash list, a vertical LinearLayoutManager on the view's activity, an adapter over a given
 * list, and the model binding.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.contract.DrawCashModel;
import com.valbetia.egg.contract.DrawCashView;
import com.valbetia.egg.mvp.model.ActivityDrawCashRecordModel;
import com.valbetia.egg.mvp.model.entity.bean.DrawCash;
import com.valbetia.egg.mvp.ui.adapter.AdapterDrawCashRecord;

import java.util.ArrayList;
import java.util.List;

public class DrawCashRecordModule {
    private DrawCashView view;

    public DrawCashRecordModule(DrawCashView view){
        this.view = view;
    }

    DrawCashView getView(){
        return this.view;
    }

    List<DrawCash> provideEmptyDrawCashes(){
        return new ArrayList<>();
    }

    /**
     * Dereferences view, so the module must be constructed with a non-null view before this is
     * called.
     */
    RecyclerView.LayoutManager provideLayoutManager(){
        return new LinearLayoutManager(this.view.getActivity());
    }

    AdapterDrawCashRecord provideAdapter(List<DrawCash> drawCashes){
        return new AdapterDrawCashRecord(drawCashes);
    }

    DrawCashModel provideModel(ActivityDrawCashRecordModel model){
        return model;
    }

}
