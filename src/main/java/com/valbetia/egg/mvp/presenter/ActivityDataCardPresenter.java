/*
 * Presenter for the data card screen that works with UserRelationModel and updates a DataCardView.
 * loadFriends fetches the blacklist and hands it to FriendsListConsumer on the main thread. It
 * then runs DataCardFetcher with the keyword on io for a second request, whose result reaches
 * DataCardSubscriber. onCreate registers a LoadSir reload listener that repeats loadFriends with
 * the last keyword. addFriend and removeFriend drive startProgress and stopProgress instead of the
 * loading view.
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
import com.valbetia.egg.contract.DataCardView;
import com.valbetia.egg.contract.UserRelationModel;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.ui.callback.CallbackLoading;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityDataCardPresenter extends BasePresenter<UserRelationModel, DataCardView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    /**
     * This friend list is held on the presenter; onDestroy clears it and then drops the reference,
     * so it must be non-null by the time the presenter is destroyed.
     */
    List<FriendsBean> friends;
    LoadService loadService;
    boolean loaded;
    /**
     * Keyword of the latest loadFriends call; a reload before any load passes null.
     */
    private String currentKeyword;

    public ActivityDataCardPresenter(UserRelationModel model, DataCardView rootView) {
        super(model, rootView);
    }

    /**
     * Runs at ON_CREATE. The reload listener first switches the LoadService to the loading
     * callback, then requests again with currentKeyword.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        loadService = LoadSir.getDefault().register(mRootView.getActivity(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(CallbackLoading.class);
                loadFriends(currentKeyword);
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
        friends.clear();
        friends = null;
        loadService = null;
    }

    /**
     * Stores the keyword before the request so a reload repeats it; the loading view is shown on
     * subscribe, and this chain has no doFinally to hide it.
     */
    public void loadFriends(String keyword) {
        currentKeyword = keyword;
        mModel.fetchBlacklist().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new FriendsListConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new DataCardFetcher(this, keyword))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataCardSubscriber(this, errorHandler));
    }

    /**
     * Sends the three strings to updateUserTags, with progress shown on subscribe and stopped in
     * doFinally; ApplyFriendSubscriber handles the result.
     */
    public void addFriend(String avatar, String city, String nearby) {
        mModel.updateUserTags(avatar, city, nearby)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.startProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.stopProgress())
                .subscribe(new ApplyFriendSubscriber(this, errorHandler));
    }

    /**
     * Here observeOn(io) comes before the lifecycle binding, so DeleteFriendFunction and its
     * follow-up request run on io before the result returns to the main thread. friendId goes to
     * both the function and the subscriber.
     */
    public void removeFriend(String userId, String friendId) {
        mModel.reportUser(userId, friendId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.startProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .flatMap(new DeleteFriendFunction(this, friendId))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.stopProgress())
                .subscribe(new DeleteFriendSubscriber(this, errorHandler, friendId));
    }
}
