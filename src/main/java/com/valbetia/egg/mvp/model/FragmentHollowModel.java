/*
 * Post-list model for a feed screen: both methods obtain PostApi from the repository manager and
 * return its Observable unchanged, one fetching a page of posts and one sending a user-and-post
 * request with a token.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.PostModel2;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.api.PostApi;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import io.reactivex.Observable;

public class FragmentHollowModel extends BaseModel implements PostModel2 {

    public FragmentHollowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult<Post>> fetchPost(String userId, String type, String token, String pageNum) {

        // pageNum is a String and passed as is, so callers format the page number themselves; type
        // and token are forwarded without checks.
        return mRepositoryManager.obtainRetrofitService(PostApi.class).getPosts(userId, type, token, pageNum);
    }

    @Override
    public Observable<BaseResult> deletePost(String token, String userId, String postId, String postType) {

        return mRepositoryManager.obtainRetrofitService(PostApi.class).setLiked(token, userId, postId, postType);
    }


}
