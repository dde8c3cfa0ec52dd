/*
 * Drives the contacts screen by turning three model requests into RxJava pipelines that report to
 * the view. Each public method starts one request on the io scheduler, ties it to the view's
 * lifecycle through RxLifecycleUtils, and delivers the result on the main thread to a subscriber
 * object that receives this presenter and the error handler. The error handler, app manager and
 * application are plain fields that the constructor does not set, so they are null until filled in
 * from outside and are nulled again in onDestroy.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.FriendsModel;
import com.valbetia.egg.contract.FriendsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FragmentContactsPresenter extends BasePresenter<FriendsModel, FriendsView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;

    public FragmentContactsPresenter(FriendsModel model, FriendsView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * The result of checkFriend is chained into a second request built by FriendsFetchFunction,
     * which runs on io, and only that second output reaches the main thread.
     */
    public void searchContacts(String phone) {
        mModel.checkFriend(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .flatMap(new FriendsFetchFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FriendsSubscriber(this, errorHandler));
    }

    /**
     * The first response goes through a side step on the main thread, then the stream switches
     * back to io for the chained request, so the consumer runs on the UI thread while the
     * follow-up call stays off it.
     */
    public void loadMoreContacts(String phone) {
        mModel.fetchUserByPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new ContactsUserInfoConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new ContactsUserInfoFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContactsLoadSubscriber(this, errorHandler));
    }

    public void loadContacts() {
        mModel.fetchFriends()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ContactsListSubscriber(this, errorHandler));
    }
}
