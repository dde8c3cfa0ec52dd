/*
 * Wraps a FilterView and derives the filter screen's bindings from it: the view, a LoadingDialog
 * built on the view's activity, and ActivityFilterModel bound as FilterModel.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.FilterModel;
import com.valbetia.egg.contract.FilterView;
import com.valbetia.egg.mvp.model.ActivityFilterModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityFilterModule {
    private FilterView component;

    public ActivityFilterModule(FilterView component) {
        this.component = component;
    }

    @Provides
    FilterView getComponent() {
        return component;
    }

    @Provides
    LoadingDialog provideLoadingDialog() {
        // Constructed on every call from component.getActivity(); no dialog is cached.
        return new LoadingDialog(component.getActivity());
    }

    @Provides
    FilterModel bindActivityFilterModel(ActivityFilterModel model) {
        return model;
    }
}
