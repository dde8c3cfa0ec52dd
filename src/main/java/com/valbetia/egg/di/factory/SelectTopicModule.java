/*
 * Supplies the select-topic screen's dependencies from one PostListView: a vertical
 * LinearLayoutManager, an empty Post list, an AdapterSelectTopic using the holder_select_topic
 * layout, and ActivitySelectTopicModel exposed as PostQueryModel.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.R;
import com.valbetia.egg.contract.PostListView;
import com.valbetia.egg.contract.PostQueryModel;
import com.valbetia.egg.mvp.model.ActivitySelectTopicModel;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.adapter.AdapterSelectTopic;

import java.util.ArrayList;
import java.util.List;

public class SelectTopicModule {
    private PostListView view;

    public SelectTopicModule(PostListView view) {
        this.view = view;
    }

    PostListView getView() {
        return view;
    }

    RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    List<Post> createList() {
        return new ArrayList<>();
    }

    /**
     * Takes the list as a parameter rather than creating one, so the caller decides which list the
     * adapter is built over; the activity is read from the view at call time.
     */
    AdapterSelectTopic createAdapter(List<Post> list) {
        return new AdapterSelectTopic(view.getActivity(), R.layout.holder_select_topic, list);
    }

    PostQueryModel bindModel(ActivitySelectTopicModel model) {
        return model;
    }
}
