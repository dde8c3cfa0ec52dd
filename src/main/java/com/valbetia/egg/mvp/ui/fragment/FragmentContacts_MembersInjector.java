package com.valbetia.egg.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.ui.adapter.AdapterContacts;

import java.util.List;

/**
 * Fields are written directly. friendsList is the list ContactsSectionCallback indexes by position, so
 * its order decides the group labels and ids.
 */
public final class FragmentContacts_MembersInjector {
  public static void injectAdapter(FragmentContacts instance, AdapterContacts adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(
      FragmentContacts instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectFriends(FragmentContacts instance, List<FriendsBean> friends) {
    instance.friendsList = friends;
  }
}
