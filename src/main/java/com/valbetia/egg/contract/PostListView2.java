/*
 * View contract for a Post list. It shows the list, toggles an empty state and a load-more
 * indicator, and exposes a context through getContext2.
 */
package com.valbetia.egg.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

public interface PostListView2 extends IView {
    void showPosts(List<Post> results);

    Context getContext2();

    void showEmpty();

    void showLoadMore(boolean loading);

    void hideEmpty();
}
