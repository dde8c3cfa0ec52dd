/*
 * Model contract with one call that searches posts by type and body for a user with captcha.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import io.reactivex.Observable;

public interface SearchPostModel extends IModel {
    Observable<BaseResult<Post>> searchPosts(String type, String body, String userId, String captcha);
}
