/*
 * Static setters that store a caller-supplied topic adapter and layout manager into the
 * select-topic screen's fields, sharing those objects rather than building new ones.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.mvp.ui.adapter.AdapterSelectTopic;

public final class SelectTopicMembersInjector {
    public static void injectAdapter(ActivitySelectTopicActivity instance,
                                     AdapterSelectTopic adapter) {
        instance.adapter = adapter;
    }

    public static void injectLayoutManager(ActivitySelectTopicActivity instance,
                                           RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

}
