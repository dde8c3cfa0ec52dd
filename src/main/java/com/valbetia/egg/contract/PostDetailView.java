/*
 * View contract for a post's detail page: shows the post with its items and further comment pages
 * as multi-type list entries, and controls loading, refresh, empty and no-more-data states.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.ArrayList;

public interface PostDetailView extends IView {
    void showPostDetail(Post post, ArrayList<MultiItemEntity> result);

    void showComments(ArrayList<MultiItemEntity> result);

    Activity getActivity();

    void hideLoading();

    void setRefreshing(boolean refreshing);

    void showEmpty();

    void showNoMoreData();
}
