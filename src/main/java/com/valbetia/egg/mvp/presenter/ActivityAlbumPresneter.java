/*
 * Presenter that sends album-related requests to UserInfoModel and reports results to
 * UserInfoView2 through separate subscriber, consumer and function classes. Each request method
 * builds an RxJava chain that does network work on the io scheduler, touches the view on the main
 * thread and is bound to the view lifecycle, so it is disposed when the view goes away. The
 * upload, create and payment chains run a side effect on the first result, then flatMap into a
 * follow-up request before the final subscriber. loadAlbumList remembers its arguments so the
 * LoadSir reload listener set up in onCreate can repeat the last call.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.view.View;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.valbetia.egg.app.util.LogUtils;
import com.valbetia.egg.contract.UserInfoModel;
import com.valbetia.egg.contract.UserInfoView2;
import com.valbetia.egg.mvp.ui.callback.CallbackLoading;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ActivityAlbumPresneter extends BasePresenter<UserInfoModel, UserInfoView2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    LoadService loadService;
    /**
     * Set to true once the LoadService has been registered in onCreate.
     */
    boolean loaded;
    /**
     * These hold the last arguments given to loadAlbumList, which the reload listener replays;
     * before any load they are null, 0 and 0.
     */
    private String lastKeyword;
    private int lastPage;
    int lastPageSize;

    public ActivityAlbumPresneter(UserInfoModel model, UserInfoView2 rootView) {
        super(model, rootView);
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE. It wraps the view's activity in a
     * LoadSir LoadService whose reload listener switches to the loading callback and then re-runs
     * loadAlbumList with the remembered arguments.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        loadService = LoadSir.getDefault().register(mRootView.getActivity(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(CallbackLoading.class);
                loadAlbumList(lastKeyword, lastPage, lastPageSize);
            }
        });
        loaded = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
        loadService = null;
    }

    /**
     * Stores userId, skip and limit before the request so a later reload repeats this exact call;
     * only userId and skip reach the model's requestVerifyCode, and no loading indicator is shown
     * here.
     */
    public void loadAlbumList(String userId, int skip, int limit) {
        LogUtils.info(userId + "," + skip);
        lastKeyword = userId;
        lastPage = skip;
        lastPageSize = limit;
        // The result is delivered on the main thread to AlbumSubscriber, and the lifecycle binding
        // disposes the request if the view ends first.
        mModel.requestVerifyCode(userId, skip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AlbumSubscriber(this, errorHandler));
    }

    /**
     * Uploads the parts through uploadUserData and lets AlbumUploadResultConsumer see the response
     * on the main thread. It then switches to io so AlbumUserInfoFunction can issue a follow-up
     * request for page and pageSize. hideLoading sits in doFinally, so it runs on success, error
     * or disposal.
     */
    public void uploadAlbumImages(RequestBody userId, RequestBody description, List<MultipartBody.Part> list,
                                  int page, int pageSize) {
        // The first subscribeOn puts the upload on io, while the later subscribeOn(mainThread) is
        // nearer the subscriber, so the doOnSubscribe between them, and its showLoading, runs on
        // the main thread.
        mModel.uploadUserData(userId, description, list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new AlbumUploadResultConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new AlbumUserInfoFunction(this, page, pageSize))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new AlbumUploadSubscriber(this, errorHandler));
    }

    /**
     * Has the same shape as uploadAlbumImages: updateUserField takes the three strings,
     * AlbumDeleteConsumer is the main-thread side effect, and AlbumResultFunction runs on io for
     * the follow-up page before AlbumDeleteSubscriber gets the final result.
     */
    public void createAlbum(String userId, String description, String deny, int page, int pageSize) {
        mModel.updateUserField(userId, description, deny)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new AlbumDeleteConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new AlbumResultFunction(this, page, pageSize))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new AlbumDeleteSubscriber(this, errorHandler));
    }

    /**
     * Loads the current user via loadCurrentUser and hands pageIndex to UserPointsSubscriber along
     * with the result; the loading indicator spans the whole request.
     */
    public void loadAlbumDetail(int pageIndex) {
        mModel.loadCurrentUser()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new UserPointsSubscriber(this, errorHandler, pageIndex));
    }

    /**
     * Calls payForPhoto with the two ids and runs PointsPaidConsumer with pageIndex on the main
     * thread. PointsPaidMapper then runs on io for the next request, and the last result goes to
     * PointsUpdateSubscriber.
     */
    public void loadPhotoList(String pointsId, String albumId, int pageIndex) {
        mModel.payForPhoto(pointsId, albumId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new PointsPaidConsumer(this, pageIndex))
                .observeOn(Schedulers.io())
                .flatMap(new PointsPaidMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new PointsUpdateSubscriber(this, errorHandler));
    }
}
