/*
 * Writes the error handler, app manager and application straight into the package-visible fields
 * of an ActivityTeamPresenter; the factory calls these three setters right after constructing the
 * presenter.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityTeamPresenter_MembersInjector {
	public static void setErrorHandler(ActivityTeamPresenter instance, RxErrorHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}

	public static void setAppManager(ActivityTeamPresenter instance, AppManager appManager) {
		instance.appManager = appManager;
	}

	public static void setApplication(ActivityTeamPresenter instance, Application application) {
		instance.application = application;
	}
}
