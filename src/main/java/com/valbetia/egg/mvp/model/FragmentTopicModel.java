/*
 * Topic-screen model with one paged request: it obtains PostApi from the repository manager and
 * returns the getPosts Observable for the given user, type, token and page number.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.PostDetailModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.api.PostApi;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import io.reactivex.Observable;

public class FragmentTopicModel extends BaseModel implements PostDetailModel {


    public FragmentTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult<Post>> fetchPostDetail(String userId, String type, String token, String pageNum) {

        // The same PostApi.getPosts call FragmentHollowModel uses; pageNum is passed as a String
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(PostApi.class).getPosts(userId, type, token, pageNum);

    }
}
