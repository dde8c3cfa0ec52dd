/*
 * Fetches posts from PostApi.getPosts through a Retrofit service from the repository manager.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.PostModel;
import com.valbetia.egg.mvp.model.api.PostApi;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import io.reactivex.Observable;

public class ActivityMyPostModel extends BaseModel implements PostModel {
    public ActivityMyPostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes the four strings to getPosts in the order postId, userId, parentId, replyId.
     */
    @Override
    public Observable<BaseResult<Post>> createPost(String postId, String userId, String parentId, String replyId) {
        return mRepositoryManager.obtainRetrofitService(PostApi.class).getPosts(postId, userId, parentId, replyId);
    }
}
