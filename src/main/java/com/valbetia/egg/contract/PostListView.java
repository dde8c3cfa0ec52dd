/*
 * View contract that shows a list of posts and toggles its own loading view.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

public interface PostListView extends IView {
    void showPostList(List<Post> list);

    Activity getActivity();

    void showLoadingView();

    void hideLoadingView();
}
