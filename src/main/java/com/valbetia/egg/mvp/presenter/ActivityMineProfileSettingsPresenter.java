/*
 * Reads, uploads and saves the signed-in user's profile for a settings view. setupLoadService
 * registers LoadSir on the view's target and then loads the local user; reloads repeat that load.
 * The upload and save methods send files and form data through uploadAvatar, inspect the response
 * on the main thread, and then switch to io for a follow-up flatMap. updateNickname follows the
 * same check-then-flatMap pattern.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.valbetia.egg.contract.UserInfoView;
import com.valbetia.egg.contract.UserModel;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.ui.callback.CallbackLoading;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ActivityMineProfileSettingsPresenter extends BasePresenter<UserModel, UserInfoView> {

    RxErrorHandler errorHandler;

    AppManager imageLoader;

    Application application;
    LoadService loadService;
    /**
     * Set once setupLoadService has registered the LoadSir service.
     */
    boolean callbackRegistered;


    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        imageLoader = null;
        application = null;
        loadService = null;
    }

    public ActivityMineProfileSettingsPresenter(UserModel model, UserInfoView rootView) {
        super(model, rootView);
    }

    public void loadProfile(){
        mModel.getLocalUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProfileSettingsUserSubscriber(this,errorHandler));
    }

    /**
     * Must run before the reload listener can be used, because the listener reads loadService when
     * a reload is triggered.
     */
    public void setupLoadService(){
        loadService = LoadSir.getDefault().register(mRootView.getLoadTarget(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(CallbackLoading.class);
                loadProfile();
            }
        });
        callbackRegistered = true;
        // The initial load comes after registration, so the LoadSir service exists by the time
        // results arrive.
        loadProfile();
    }

    public void uploadProfile(RequestBody wxUser, MultipartBody.Part avatarFile, MultipartBody.Part facadeFile, UserInfo user){
        // Flow: uploadAvatar runs on io, showLoading runs on the main thread, and
        // ProfileUpdateErrorConsumer sees each response on the main thread. observeOn(io) then
        // moves UserInfoMerger, built with user, off the main thread. The last observeOn returns
        // to the main thread for the subscriber, and doFinally hides loading.
        mModel.uploadAvatar(wxUser,avatarFile,facadeFile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(__ -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new ProfileUpdateErrorConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new UserInfoMerger(this,user))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ProfileSettingsLocalUpdateSubscriber(this,errorHandler));
    }

    public void saveProfile(UserRequest userRequest, RequestBody wxUser, MultipartBody.Part avatarFile, MultipartBody.Part facadeFile){
        // Same upload as uploadProfile, but the response goes to ProfileUpdateResultConsumer and
        // then to UserRequestFunction built with userRequest, again on io. LoginSubscriber
        // receives that same userRequest. This chain has no doFinally.
        mModel.uploadAvatar(wxUser,avatarFile,facadeFile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(__ -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new ProfileUpdateResultConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new UserRequestFunction(this,userRequest))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSubscriber(this,errorHandler,userRequest));
    }

    public void updateNickname(String nickname){
        // No loading indicator is shown. getUserData2 runs on io, and ProfileSettingsErrorConsumer
        // checks each result on the main thread. The result then moves to io for
        // ProfileSettingsUpdateFunction and back to the main thread for ProfileSettingsSubscriber.
        mModel.getUserData2(nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new ProfileSettingsErrorConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new ProfileSettingsUpdateFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileSettingsSubscriber(this,errorHandler));
    }

}
