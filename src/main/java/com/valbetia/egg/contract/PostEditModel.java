/*
 * Model contract for editing posts: save a post with public, draft and add flags, and upload an
 * image as a multipart part along with user id and title request bodies.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PostEditModel extends IModel {
    Observable<BaseResult> savePost(Post post, boolean isPublic,boolean isDraft, boolean add);

    Observable<BaseResult> uploadPostImages(RequestBody body, RequestBody userId, RequestBody title, MultipartBody.Part file1);
}
