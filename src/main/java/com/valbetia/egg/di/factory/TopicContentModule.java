/*
 * Holds a PostFeedView and builds the parts of a post feed. It creates a linear layout manager, an
 * empty Post list, and an AdapterHollow over a given list, and exposes the model as
 * SearchPostModel. The layout manager and adapter read the view's activity when they are built, so
 * the view must report it by then.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.R;
import com.valbetia.egg.contract.PostFeedView;
import com.valbetia.egg.contract.SearchPostModel;
import com.valbetia.egg.mvp.model.ActivityTopicContentModel;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.adapter.AdapterHollow;

import java.util.ArrayList;
import java.util.List;

public class TopicContentModule {

    private PostFeedView view;

    public TopicContentModule(PostFeedView view) {
        this.view = view;
    }

    PostFeedView getView() {
        return view;
    }

    /**
     * Creates a new vertical LinearLayoutManager for each request, because a layout manager serves
     * only one RecyclerView.
     */
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * A new empty list per call, so separate requests never share contents unless the injector
     * scopes this.
     */
    List<Post> providePostList () {
        return new ArrayList<Post>();
    }

    /**
     * Wraps the list that is passed in, with the view's current activity.
     */
    AdapterHollow provideAdapter(List<Post> postList) {
        // item layout resource id
        return new AdapterHollow(view.getActivity(), R.layout.recycler_old_version_item, postList);
    }

    /**
     * Returns the given instance, typed as SearchPostModel.
     */
    SearchPostModel provideModel(ActivityTopicContentModel model) {
        return model;
    }
}
