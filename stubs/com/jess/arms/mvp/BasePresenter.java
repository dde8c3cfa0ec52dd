/*
 * Stand-in for MVPArms' BasePresenter: holds the model and the view, follows the view's lifecycle
 * (so the app's @OnLifecycleEvent methods run), and drops both (destroying the model) when the
 * presenter is destroyed.
 */
package com.jess.arms.mvp;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

import com.jess.arms.utils.Preconditions;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    // Public because the app's subscribers and listeners read them from outside the presenter
    // subclasses.
    public M mModel;
    public V mRootView;
    // The same model and view under the names that the app's helper classes read.
    public M model;
    public V view;

    /**
     * A presenter with neither model nor view.
     */
    public BasePresenter() {
    }

    public BasePresenter(M model, V rootView) {
        Preconditions.checkNotNull(model, "%s cannot be null", IModel.class.getName());
        Preconditions.checkNotNull(rootView, "%s cannot be null", IView.class.getName());
        this.mModel = model;
        this.mRootView = rootView;
        this.model = model;
        this.view = rootView;
        if (rootView instanceof LifecycleOwner) {
            ((LifecycleOwner) rootView).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
        this.model = null;
        this.view = null;
    }
}
