/*
 * Searches posts through PostApi.getPosts on a Retrofit service from the repository manager.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.SearchPostModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.api.PostApi;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import io.reactivex.Observable;

public class ActivityTopicContentModel extends BaseModel implements SearchPostModel {
    public ActivityTopicContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Makes the same call with the same argument order as ActivitySelectTopicModel.getPost.
     */
    @Override
    public Observable<BaseResult<Post>> searchPosts(String topic, String title, String sort, String position) {
        return mRepositoryManager.obtainRetrofitService(PostApi.class).getPosts(topic, title, sort, position);
    }
}
