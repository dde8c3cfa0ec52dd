/*
 * Sends a label string and a title to the model for a follow view, with a loading indicator around
 * the request. The result goes to LabelSaveSubscriber. onDestroy clears the presenter's references
 * after the base teardown.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.FollowView;
import com.valbetia.egg.contract.LabelModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityLabelPresenter extends BasePresenter<LabelModel, FollowView> {

    RxErrorHandler errorHandler;

    AppManager imageLoader;

    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        imageLoader = null;
        application = null;
    }

    public ActivityLabelPresenter(LabelModel model, FollowView rootView) {
        super(model, rootView);
    }

    public void submitLabel(String labels, String title) {
        // The call passes labels and title to the model's fetchUserLabels in that order. The io
        // and main-thread subscribeOn pair keeps the request off the main thread while showLoading
        // runs on it.
        mModel.fetchUserLabels(labels, title)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(__ -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new LabelSaveSubscriber(this, errorHandler));

    }
}
