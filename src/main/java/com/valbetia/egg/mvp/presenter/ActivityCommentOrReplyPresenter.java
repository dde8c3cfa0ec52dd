/*
 * Presenter that submits a Reply through ReplyModel2 and reports to a RefreshView. submitReply
 * runs the request on io, shows loading on the main thread when it starts, ties it to the view
 * lifecycle, and passes the response to CommentOrReplySubscriber with the shared error handler.
 */
package com.valbetia.egg.mvp.presenter;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.RefreshView;
import com.valbetia.egg.contract.ReplyModel2;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityCommentOrReplyPresenter extends BasePresenter<ReplyModel2, RefreshView> {

    RxErrorHandler errorHandler;

    public ActivityCommentOrReplyPresenter(ReplyModel2 model, RefreshView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }


    /**
     * hideLoading sits in doFinally, so it runs whether the submit succeeds, fails or is disposed
     * with the view.
     */
    public void submitReply(Reply reply) {
        mModel.submitReply(reply)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new CommentOrReplySubscriber(this, errorHandler));
    }
}
