/*
 * View contract for post lists: replaces, appends to or refreshes the shown posts, and exposes its
 * Activity.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

public interface PostView extends IView {
    void showPosts(List<Post> list);

    void appendPosts(List<Post> list);

    Activity getActivity();

    void showRefreshedPosts(List<Post> posts);
}
