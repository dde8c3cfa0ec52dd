/*
 * Submits a single Reply to PostApi.saveReply through a Retrofit service from the repository
 * manager and returns the server's BaseResult Observable.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.ReplyModel2;
import com.valbetia.egg.mvp.model.api.PostApi;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import io.reactivex.Observable;

public class ActivityCommentOrReplyModel extends BaseModel implements ReplyModel2 {
    public ActivityCommentOrReplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The Reply is passed whole; building and checking it is left to the caller.
     */
    @Override
    public Observable<BaseResult> submitReply(Reply reply) {
        return mRepositoryManager.obtainRetrofitService(PostApi.class).saveReply(reply);
    }
}
