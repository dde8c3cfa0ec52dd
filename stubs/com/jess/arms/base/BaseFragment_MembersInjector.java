/*
 * Stand-in for MVPArms' BaseFragment_MembersInjector (Dagger's injector of BaseFragment's
 * presenter field), called by the app's Dagger components.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
