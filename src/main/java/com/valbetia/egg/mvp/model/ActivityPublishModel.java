/*
 * Publishes posts through PostApi. savePost sends the post as a JSON string produced by the gson
 * field. uploadPostImages sends a multipart file upload.
 */
package com.valbetia.egg.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.PostEditModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.api.PostApi;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ActivityPublishModel extends BaseModel implements PostEditModel {

    /**
     * Only read by savePost and cleared in onDestroy.
     */
    Gson gson;

    public ActivityPublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Drops the Gson reference after BaseModel's own cleanup, so savePost cannot be used once the
     * model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
    }

    /**
     * gson must be non-null here; the three flags are sent alongside the serialized post.
     */
    @Override
    public Observable<BaseResult> savePost(Post post, boolean fromCamera, boolean isSign, boolean isYueLiao) {
        return mRepositoryManager.obtainRetrofitService(PostApi.class).savePost(gson.toJson(post), fromCamera, isSign, isYueLiao);
    }

    /**
     * Forwards the three request bodies and the file part to PostApi.uploadFile in the order
     * received.
     */
    @Override
    public Observable<BaseResult> uploadPostImages(RequestBody userId, RequestBody file, RequestBody token, MultipartBody.Part part) {
        return mRepositoryManager.obtainRetrofitService(PostApi.class).uploadFile(userId, file, token, part);
    }
}
