/*
 * Loads replies from PostApi.getReplies through a Retrofit service obtained from the repository
 * manager.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.ReplyListModel;
import com.valbetia.egg.mvp.model.api.PostApi;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import io.reactivex.Observable;

public class ActivityLoadMoreReplyModel extends BaseModel implements ReplyListModel {
    public ActivityLoadMoreReplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All six arguments, including the isYueLiao flag and type, reach getReplies in the order
     * received, with userId first and postId second.
     */
    @Override
    public Observable<BaseResult<Reply>> fetchReplies(String userId, String postId, String parentId, String replyId, boolean isYueLiao, String type) {
        return mRepositoryManager.obtainRetrofitService(PostApi.class).getReplies(userId, postId, parentId, replyId, isYueLiao, type);
    }
}
