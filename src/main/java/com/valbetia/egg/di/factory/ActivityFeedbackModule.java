/*
 * Holds the PageView for the feedback screen and builds its dependencies from it: the view itself,
 * a LoadingDialog on the view's activity, and ActivityFeedbackModel bound as FeedbackModel.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.FeedbackModel;
import com.valbetia.egg.contract.PageView;
import com.valbetia.egg.mvp.model.ActivityFeedbackModel;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityFeedbackModule {
    private PageView component;

    public ActivityFeedbackModule(PageView component) {
        this.component = component;
    }

    @Provides
    PageView getComponent() {
        return component;
    }

    @Provides
    LoadingDialog provideLoadingDialog() {
        // A new dialog is built on every call; nothing here keeps or reuses it.
        return new LoadingDialog(component.getActivity());
    }

    @Provides
    FeedbackModel bindActivityFeedbackModel(ActivityFeedbackModel model) {
        return model;
    }
}
