/*
 * Keeps the PostView given to the constructor and derives the post list parts from it. getActivity
 * returns that view itself, while the layout manager and adapter use the view's activity as their
 * context.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.contract.PostModel;
import com.valbetia.egg.contract.PostView;
import com.valbetia.egg.mvp.model.ActivityMyPostModel;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.adapter.AdapterMyPost;

import java.util.ArrayList;
import java.util.List;

public class MyPostModule {
    private PostView view;

    public MyPostModule(PostView view){
        this.view = view;
    }

    PostView getActivity() {
        return this.view;
    }

    RecyclerView.LayoutManager provideLayoutManager(){
        return new LinearLayoutManager(this.view.getActivity());
    }

    List<Post> provideEmptyPosts() {
        return new ArrayList<>();
    }

    /**
     * Both this and provideLayoutManager dereference view, so the module needs a non-null view.
     */
    AdapterMyPost provideAdapter(List<Post> posts){
        return new AdapterMyPost(this.view.getActivity(), posts);
    }

    PostModel provideModel(ActivityMyPostModel model){
        return model;
    }

}
