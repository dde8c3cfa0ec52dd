/*
 * Static setters that assign a RecyclerView layout manager and an AdapterMyPost to an
 * ActivityMyPost; each call writes one field of the given instance.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.mvp.ui.adapter.AdapterMyPost;

public final class ActivityMyPost_MembersInjector {
  public static void injectLayoutManager(ActivityMyPost instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(ActivityMyPost instance, AdapterMyPost adapter) {
    instance.adapter = adapter;
  }
}
