/*
 * Model contract with one call that creates a post from a type, body, user id and captcha.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import io.reactivex.Observable;

public interface PostModel extends IModel {

    Observable<BaseResult<Post>> createPost(String type, String body, String userId, String captcha);
}
