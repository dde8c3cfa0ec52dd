/*
 * Creates payment orders and follows a payment through to its result. submitPayment asks the model
 * for a pay order and passes the pay type on to its subscriber. checkPayStatus builds an
 * Observable from PayOnSubscribe for the order id and inspects each emission on the main thread.
 * It then runs two flatMap steps on io before delivering the final result on the main thread.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.MessageView;
import com.valbetia.egg.contract.PayModel;
import com.valbetia.egg.mvp.model.entity.bean.PayBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityPayPresenter extends BasePresenter<PayModel, MessageView> {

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

    public ActivityPayPresenter(PayModel model, MessageView rootView) {
        super(model, rootView);
    }

    String pendingOrderId;

    public void submitPayment(final String payType, PayBody payBody) {
        // payType reaches both createPayOrder and PayInfoSubscriber, so the subscriber knows which
        // payment type the order was made for. Loading is shown on subscribe.
        mModel.createPayOrder(payType, payBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(__ -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PayInfoSubscriber(this, errorHandler, payType));
    }

    public void checkPayStatus(String orderId){
        // Each step takes its thread from the nearest observeOn above it. PayResultConsumer runs
        // on the main thread, AliPayResultFunction and then PayChargeFunction run on io in that
        // order, and PayResultSubscriber receives on the main thread.
        Observable.create(new PayOnSubscribe(this,orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new PayResultConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new AliPayResultFunction(this))
                .flatMap(new PayChargeFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayResultSubscriber(this,errorHandler));
    }
}
