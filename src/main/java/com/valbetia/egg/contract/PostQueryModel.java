/*
 * Model contract with one call that fetches a post by id for a user, with captcha and action.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import io.reactivex.Observable;

public interface PostQueryModel extends IModel {

    Observable<BaseResult<Post>> getPost(String postId, String userId,String captcha, String action);
}
