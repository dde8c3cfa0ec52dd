/*
 * Model contract with two calls that take the same four strings in the same order. One emits a
 * BaseResult wrapping a Post, the other an untyped BaseResult.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import io.reactivex.Observable;

public interface PostModel2 extends IModel {
    Observable<BaseResult<Post>> fetchPost(String aid, String gender, String action, String category);

    Observable<BaseResult> deletePost(String aid, String gender, String action, String category);
}
