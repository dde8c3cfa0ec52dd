/*
 * Presenter for the welcome screen that loads a user's data through the model and passes it
 * through a chain of helper objects, each given this presenter. The three fields are written by
 * outside code after construction and cleared on destroy.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.HostActivityView;
import com.valbetia.egg.contract.UserDataModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityWelcomePresenter extends BasePresenter<UserDataModel, HostActivityView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;

    public ActivityWelcomePresenter(UserDataModel model, HostActivityView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }

    /**
     * Fetches on the io scheduler, switches to the main thread for the lifecycle binding and the
     * WelcomeDataConsumer side effect, moves back to io for WelcomeLoadFunction, then delivers to
     * WelcomeLoginSubscriber on the main thread; errorHandler is read when this method runs, so it
     * must already be set.
     */
    public void loadWelcome(String username) {
        mModel.getUserDataById(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new WelcomeDataConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new WelcomeLoadFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WelcomeLoginSubscriber(this, errorHandler));

    }

}
