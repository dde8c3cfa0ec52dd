/*
 * Groups four remote calls on posts and replies: three on PostApi and one on UserDataApi. Each
 * passes its arguments through in order.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.ReplyPostModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.api.PostApi;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import io.reactivex.Observable;

public class ActivityPostModel extends BaseModel implements ReplyPostModel {
    public ActivityPostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes the four strings to PostApi.setLiked.
     */
    @Override
    public Observable<BaseResult> reportPost(String token, String id, String param, String keyword) {
        return mRepositoryManager.obtainRetrofitService(PostApi.class).setLiked(token, id, param, keyword);
    }

    /**
     * Calls getReplies with postUri in the first slot and tockenId in the second.
     */
    @Override
    public Observable<BaseResult<Reply>> createReply(String postUri, String tockenId, String postId, String replyId, boolean isYueLiao, String type) {
        return mRepositoryManager.obtainRetrofitService(PostApi.class).getReplies(postUri, tockenId, postId, replyId, isYueLiao, type);
    }

    /**
     * Forwards to UserDataApi.addFriend, with replyId in the second position and tag as the third
     * argument.
     */
    @Override
    public Observable<BaseResult> deleteReply(String tokenId, String replyId, String tag) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).addFriend(tokenId, replyId, tag);
    }

    /**
     * postId and postId1 fill the first and third positions of getPosts, so callers may pass the
     * same value twice.
     */
    @Override
    public Observable<BaseResult<Post>> getPostDetail(String postId, String tockenId, String postId1, String tag) {
        return mRepositoryManager.obtainRetrofitService(PostApi.class).getPosts(postId, tockenId, postId1, tag);
    }
}
