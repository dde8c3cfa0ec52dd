package com.valbetia.egg.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.view.View;

import com.jess.arms.c.f_2;
import com.jess.arms.d.h_2;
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
    f_2 appManager;
    Application application;
    List<FriendsBean> friends;
    LoadService loadService;
    boolean loaded;
    private String currentKeyword;

    public ActivityDataCardPresenter(UserRelationModel model, DataCardView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        loadService = LoadSir.getDefault().register(d.getActivity(), new Callback.OnReloadListener() {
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

    public void loadFriends(String keyword) {
        currentKeyword = keyword;
        c.fetchBlacklist().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> ((DataCardView) d).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(h_2.a(d))
                .doOnNext(new FriendsListConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new DataCardFetcher(this, keyword))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataCardSubscriber(this, errorHandler));
    }

    public void addFriend(String avatar, String city, String nearby) {
        c.updateUserTags(avatar, city, nearby)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> ((DataCardView) d).showEmptyView())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(h_2.a(d))
                .doFinally(() -> ((DataCardView) d).hideEmptyView())
                .subscribe(new ApplyFriendSubscriber(this, errorHandler));
    }

    public void removeFriend(String userId, String friendId) {
        c.reportUser(userId, friendId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> ((DataCardView) d).showEmptyView())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .compose(h_2.a(d))
                .flatMap(new DeleteFriendFunction(this, friendId))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((DataCardView) d).hideEmptyView())
                .subscribe(new DeleteFriendSubscriber(this, errorHandler, friendId));
    }
}
