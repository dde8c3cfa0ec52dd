/*
 * Static setters that store a RecyclerView layout manager and an AdapterMyComment into an
 * ActivityMyComment's fields; the two calls are independent and each only assigns the given
 * reference.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.mvp.ui.adapter.AdapterMyComment;

public final class ActivityMyCommentMembersInjector
    {
  public static void injectLayoutManager(
      ActivityMyComment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(ActivityMyComment instance, AdapterMyComment adapter) {
    instance.adapter = adapter;
  }
}
