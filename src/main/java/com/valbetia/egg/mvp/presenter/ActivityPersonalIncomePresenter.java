/*
 * Loads a user's income list and paged history through the injected model and passes results to
 * subscriber and consumer objects that receive this presenter. When the view reaches ON_CREATE,
 * the presenter registers a LoadSir service. Its retry action replays the query that loadIncome
 * last recorded, so a retry is only useful after loadIncome has run. loadMoreIncome chains a
 * history request, a consumer step on the main thread and a flatMap on the io scheduler before the
 * final subscriber, and it does not update the recorded query.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.valbetia.egg.contract.IntegralModel;
import com.valbetia.egg.contract.IntegralView;
import com.valbetia.egg.mvp.ui.callback.CallbackLoading;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityPersonalIncomePresenter extends BasePresenter<IntegralModel, IntegralView> {
    /**
     * Id and page from the latest loadIncome call, reused by the retry callback; they stay null
     * and 0 until the first call.
     */
    private String lastQueryId;
    private int lastQueryPage;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    LoadService loadService;
    boolean loadSirRegistered;

    @Inject
    public ActivityPersonalIncomePresenter(IntegralModel model, IntegralView rootView) {
        super(model, rootView);
    }

    /**
     * Runs once when the view's lifecycle reaches ON_CREATE; loadService is null until then.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Reload the last query when the user taps the error/empty page
        loadService = LoadSir.getDefault().register(mRootView.getLoadTarget(), v -> {
            loadService.showCallback(CallbackLoading.class);
            loadIncome(lastQueryId, lastQueryPage);
        });
        loadSirRegistered = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
        loadService = null;
    }

    public void loadMoreIncome(String userid, int page) {
        // The first subscribeOn puts the request on io, while the second makes doOnSubscribe, and
        // so showLoading, run on the main thread.
        mModel.getIntegralHistory(userid, page).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new WithdrawResultConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new IntegralToUserInfoMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoSubscriber(this, errorHandler));
    }

    public void loadIncome(String userid, int page) {// 请求访问
        // Recorded before the request is sent, so a retry after a failure repeats exactly this id
        // and page.
        lastQueryId = userid;
        lastQueryPage = page;
        mModel.getIntegralList(userid, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new IntegralSubscriber(this, errorHandler));
    }
}
