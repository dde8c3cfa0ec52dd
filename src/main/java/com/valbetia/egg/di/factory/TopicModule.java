/*
 * Holds a PostDetailView2 and derives a topic list setup from it. That setup is a
 * LinearLayoutManager and an AdapterTopic, both on the context from getContext5, plus a new empty
 * post list and the FragmentTopicModel exposed as PostDetailModel.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.R;
import com.valbetia.egg.contract.PostDetailModel;
import com.valbetia.egg.contract.PostDetailView2;
import com.valbetia.egg.mvp.model.FragmentTopicModel;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.adapter.AdapterTopic;

import java.util.ArrayList;
import java.util.List;

public class TopicModule {
    /**
     * provideLayoutManager and provideAdapter call getContext5 on this view, so it must be
     * non-null before either runs; getView only returns it.
     */
    private PostDetailView2 view;

    public TopicModule(PostDetailView2 view) {
        this.view = view;
    }

    PostDetailView2 getView() {
        return view;
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getContext5());
    }

    /**
     * A new list on every call means each consumer gets its own empty, growable list.
     */
    List<Post> providePosts() {
        return new ArrayList<>();
    }

    AdapterTopic provideAdapter(List<Post> posts) {
        return new AdapterTopic(view.getContext5(), R.layout.item_find, posts);
    }

    PostDetailModel provideFragmentView(FragmentTopicModel model) {
        return model;
    }
}
