/*
 * Reads posts for topic selection from PostApi.getPosts through a Retrofit service from the
 * repository manager.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.PostQueryModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.api.PostApi;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import io.reactivex.Observable;

public class ActivitySelectTopicModel extends BaseModel implements PostQueryModel {
    public ActivitySelectTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes topic, title, sort and position positionally as getPosts' four strings.
     */
    @Override
    public Observable<BaseResult<Post>> getPost(String topic, String title, String sort, String position) {
        return mRepositoryManager.obtainRetrofitService(PostApi.class).getPosts(topic, title, sort, position);
    }
}
