/*
 * Reads replies through PostApi.getReplies on a Retrofit service from the repository manager.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.ReplyModel;
import com.valbetia.egg.mvp.model.api.PostApi;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import io.reactivex.Observable;

public class ActivityMyCommentModel extends BaseModel implements ReplyModel {
    public ActivityMyCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * postId goes first and userId second, the reverse of the order in ActivityLoadMoreReplyModel,
     * so callers must match this order.
     */
    @Override
    public Observable<BaseResult<Reply>> postReply(String postId, String userId, String parentId, String replyId, boolean isYueLiao, String type) {
        return mRepositoryManager.obtainRetrofitService(PostApi.class).getReplies(postId, userId, parentId, replyId, isYueLiao, type);
    }
}
