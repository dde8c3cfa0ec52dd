/*
 * Model contract with one call that takes token, post id, user id and category strings, in that
 * order, and emits a BaseResult wrapping a Post.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import io.reactivex.Observable;

public interface PostDetailModel extends IModel {
    Observable<BaseResult<Post>> fetchPostDetail(String token, String postId, String userId, String category);
}
