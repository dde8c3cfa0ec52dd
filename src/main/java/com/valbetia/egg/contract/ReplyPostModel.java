/*
 * Model contract for a post's replies and the post itself: delete or create a reply, report a post
 * under a user name, and fetch a post's detail, each call carrying a captcha.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import io.reactivex.Observable;

public interface ReplyPostModel extends IModel {
    Observable<BaseResult> deleteReply(String replyId, String userId, String captcha);

    Observable<BaseResult<Reply>> createReply(String postId, String userId, String body, String replyId, boolean asReply, String captcha);

    Observable<BaseResult> reportPost(String postId, String userId, String username, String captcha);

    Observable<BaseResult<Post>> getPostDetail(String userId, String postId, String replyId, String captcha);
}
