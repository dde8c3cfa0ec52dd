/*
 * Stand-in for MVPArms' IFragment: a fragment the framework sets up. The framework's
 * FragmentLifecycle calls setupFragmentComponent once the fragment is created, binds its views
 * after onCreateView and calls initData once its activity is created.
 */
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface IFragment {

    @NonNull
    Cache<String, Object> provideCache();

    void setupFragmentComponent(@NonNull AppComponent appComponent);

    boolean useEventBus();

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /**
     * Data handed to the fragment from outside; ignored unless the fragment overrides this.
     */
    default void setData(@Nullable Object data) {
    }
}
