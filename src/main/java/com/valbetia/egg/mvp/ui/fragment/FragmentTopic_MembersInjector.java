/*
 * Injection helpers that write the layout manager, adapter and image loader straight into
 * FragmentTopic's fields. initListeners needs the first two, and onDestroy releases all three.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.mvp.ui.adapter.AdapterTopic;

public final class FragmentTopic_MembersInjector {
  public static void injectLayoutManager(
      FragmentTopic instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(FragmentTopic instance, AdapterTopic adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoader(FragmentTopic instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
