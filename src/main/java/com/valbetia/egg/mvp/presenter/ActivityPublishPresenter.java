/*
 * Publishes or saves a post through the injected model. With an image part, it uploads the image
 * as a multipart request, runs a consumer on the main thread, then flatMaps on io into a function
 * holding the post, reply-collected and draft flags, and delivers the final result on the main
 * thread. Without an image part, it saves the post directly. Both paths show loading on subscribe
 * and hide it in doFinally.
 */
package com.valbetia.egg.mvp.presenter;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valbetia.egg.contract.PostEditModel;
import com.valbetia.egg.contract.SubmitView;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ActivityPublishPresenter extends BasePresenter<PostEditModel, SubmitView> {
    @Inject
    Gson gson;
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ActivityPublishPresenter(PostEditModel model, SubmitView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        gson = null;
    }

    public void publishPost(MultipartBody.Part body, Post publishPost, boolean replyCollected, boolean isDraft) {
        // A non-null part selects the upload-then-save chain; null skips the upload.
        if (body != null) {
            // Three plain text form fields go with the image: a fixed type string plus the post's
            // user id and post id.
            RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "post-image");
            RequestBody userId = RequestBody.create(MediaType.parse("multipart/form-data"), publishPost.getUserid());
            RequestBody postId = RequestBody.create(MediaType.parse("multipart/form-data"), publishPost.getPostid());
            mModel.uploadPostImages(type, userId, postId, body)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doOnNext(new PublishSuccessConsumer(this))
                    .observeOn(Schedulers.io())
                    .flatMap(new PublishPostFunction(this, publishPost, replyCollected, isDraft))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .subscribe(new PublishResultSubscriber(this, errorHandler));
        } else {
            // The third argument is false on this path.
            mModel.savePost(publishPost, replyCollected, false, isDraft)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doFinally(() -> mRootView.hideLoading())
                    .subscribe(new PublishErrorSubscriber(this, errorHandler));
        }
    }
}
