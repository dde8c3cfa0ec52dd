/*
 * Static setters that give ActivityTopicContent its RecyclerView layout manager and its
 * AdapterHollow; both only assign the fields.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.mvp.ui.adapter.AdapterHollow;

public final class TopicContentMembersInjector {

    public static void injectLayoutManager(ActivityTopicContent instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectAdapter(ActivityTopicContent instance, AdapterHollow adapter) {
        instance.adapter = adapter;
    }

}
