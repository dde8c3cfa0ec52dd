/*
 * Static setters that store a caller-supplied layout manager and reply adapter into the
 * load-more-reply screen's fields, sharing those objects rather than building new ones.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.mvp.ui.adapter.AdapterLoadMoreReply;

public final class LoadMoreReplyMembersInjector {
    public static void injectLayoutManager(ActivityLoadMoreReply instance,
                                           RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectAdapter(ActivityLoadMoreReply instance,
                                     AdapterLoadMoreReply adapter) {
        instance.adapter = adapter;
    }

}
