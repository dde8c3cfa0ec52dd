/*
 * Holds a ReplyView and builds the parts of a comment list for the factories in this package. It
 * makes a linear layout manager and an empty Reply list, wraps that list in an AdapterMyComment,
 * and exposes the model as ReplyModel. Apart from getView and provideModel, each method reads the
 * view's activity or allocates anew at call time.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.R;
import com.valbetia.egg.contract.ReplyModel;
import com.valbetia.egg.contract.ReplyView;
import com.valbetia.egg.mvp.model.ActivityMyCommentModel;
import com.valbetia.egg.mvp.model.entity.bean.Reply;
import com.valbetia.egg.mvp.ui.adapter.AdapterMyComment;

import java.util.ArrayList;
import java.util.List;

public class MyCommentModule {

    private ReplyView view;

    public MyCommentModule(ReplyView view) {
        this.view = view;
    }

    ReplyView getView() {
        return view;
    }

    /**
     * LinearLayoutManager(Context) gives a vertical list, and a new manager is created for each
     * request.
     */
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * A new empty list on each call; the adapter made by provideAdapter works over the list passed
     * to it, not necessarily this one.
     */
    List<Reply> provideReplyList () {
        return new ArrayList<Reply>();
    }

    /**
     * The activity is read from the view when the adapter is built, so the view must report its
     * activity by then.
     */
    AdapterMyComment provideAdapter(List<Reply> replyList) {
        // item layout resource id
        return new AdapterMyComment(view.getActivity(), R.layout.item_my_comment, replyList);
    }

    ReplyModel provideModel(ActivityMyCommentModel model) {
        return model;
    }
}
