/*
 * Static setters that write the error handler, the AppManager and the Application onto an
 * ActivityNewFriendListPresenter's fields. The presenter's factory calls them right after
 * construction.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityNewFriendListPresenterInjector {

    public static void injectErrorHandler(ActivityNewFriendListPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * The AppManager is stored in the presenter's field named imageLoader, not in a field named
     * appManager.
     */
    public static void injectAppManager(ActivityNewFriendListPresenter instance,
                                        AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(ActivityNewFriendListPresenter instance,
                                         Application application) {
        instance.application = application;
    }
}
