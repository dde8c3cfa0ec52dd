/*
 * View contract that takes a list of Post plus one Post to show, shows and hides an empty state,
 * and exposes a context through getContext5.
 */
package com.valbetia.egg.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

public interface PostDetailView2 extends IView {
    void showPostDetail(List<Post> vertify_code, Post data);

    Context getContext5();

    void showEmptyPosts();

    void hideEmptyPosts();
}
