/*
 * Runs a filtered user query for the view. filterActivities forwards its arguments to the model
 * and shows loading while the request is in flight. The result goes to FilterUserSubscriber, built
 * with this presenter and the error handler. onDestroy clears the presenter's references after the
 * base teardown.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.FilterModel;
import com.valbetia.egg.contract.FilterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityFilterPresenter extends BasePresenter<FilterModel, FilterView> {

    RxErrorHandler errorHandler;
    AppManager imageLoader;

    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }

    public ActivityFilterPresenter(FilterModel model, FilterView rootView) {
        super(model, rootView);
    }

    /**
     * The seven strings reach fetchFilteredUsers unchanged and in the same order, so callers must
     * supply them in the order the model's method declares.
     */
    public void filterActivities(String task, String Ids, String count, String isApproval, String isVenueApply, String werteId, String criteria){
       // Work subscribes on io, while showLoading runs on the main thread because of the later
       // subscribeOn. doFinally pairs hideLoading with every end of the stream, including disposal
       // when the view's lifecycle ends.
       mModel.fetchFilteredUsers(task,Ids,count,isApproval,isVenueApply,werteId,criteria)
               .subscribeOn(Schedulers.io())
               .doOnSubscribe(__ -> mRootView.showLoading())
               .subscribeOn(AndroidSchedulers.mainThread())
               .observeOn(AndroidSchedulers.mainThread())
               .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
               .doFinally(() -> mRootView.hideLoading())
               .subscribe(new FilterUserSubscriber(this,errorHandler));
    }
}
