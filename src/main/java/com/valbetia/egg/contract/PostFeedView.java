/*
 * View contract for a post feed: shows a list or a single post and shows or hides feed loading.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

public interface PostFeedView extends IView {
    void showFeed(List<Post> postItems);

    Activity getActivity();

    void showFeedLoading();

    void hideFeedLoading();

    void showPostItem(Post item);
}
