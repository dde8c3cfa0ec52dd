/*
 * Model contract with one call that posts a reply to a post, optionally to another reply and
 * hidden.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import io.reactivex.Observable;

public interface ReplyModel extends IModel {

    Observable<BaseResult<Reply>> postReply(String postId, String userId, String content, String replyId, boolean hide, String captcha);
}
