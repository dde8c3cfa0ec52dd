/*
 * Holds the ReplyListView of the reply screen and derives what its list needs. It provides a
 * LinearLayoutManager (vertical by default) and an adapter, both on the view's activity, a fresh
 * reply list, and the load-more model exposed as ReplyListModel.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.R;
import com.valbetia.egg.contract.ReplyListModel;
import com.valbetia.egg.contract.ReplyListView;
import com.valbetia.egg.mvp.model.ActivityLoadMoreReplyModel;
import com.valbetia.egg.mvp.model.entity.bean.Reply;
import com.valbetia.egg.mvp.ui.adapter.AdapterLoadMoreReply;

import java.util.ArrayList;
import java.util.List;

public class ReplyModule {
    /**
     * provideLayoutManager and provideAdapter call getActivity on this view, so it must be
     * non-null before either runs; getView only returns it.
     */
    private ReplyListView view;

    public ReplyModule(ReplyListView view) {
        this.view = view;
    }

    ReplyListView getView() {
        return view;
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    List<Reply> provideReplies() {
        return new ArrayList<>();
    }

    AdapterLoadMoreReply provideAdapter(List<Reply> replies) {
        // The row layout is item_comment, and the replies list is passed straight through from the
        // caller.
        return new AdapterLoadMoreReply(view.getActivity(), R.layout.item_comment, replies);
    }

    ReplyListModel provideLoadMoreReplyView(ActivityLoadMoreReplyModel model) {
        return model;
    }
}
