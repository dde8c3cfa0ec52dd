/*
 * Sends a feedback entry to the model and reflects the request on the view. The constructor
 * receives the model and view, and submitFeedback runs the model call with a loading indicator
 * around it. onDestroy runs the base teardown first and then drops the presenter's own references.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.FeedbackModel;
import com.valbetia.egg.contract.PageView;
import com.valbetia.egg.mvp.model.entity.bean.Feedback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityFeedbackPresenter extends BasePresenter<FeedbackModel, PageView> {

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

    public ActivityFeedbackPresenter(FeedbackModel model, PageView rootView) {
        super(model, rootView);
    }

    public void submitFeedback(Feedback feedback){
        // The io subscribeOn sits upstream, so the model call subscribes on an io thread. The
        // later main-thread subscribeOn governs doOnSubscribe, so showLoading runs on the main
        // thread. doFinally hides the indicator after success, after error, or when the lifecycle
        // binding disposes the stream.
        mModel.submitFeedback(feedback).subscribeOn(Schedulers.io())
                .doOnSubscribe(__ -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new FeedbackSubscriber(this,errorHandler));

    }
}
