/*
 * Static setters that give an ActivityDrawCashRecord its record adapter, RecyclerView layout
 * manager and list of cash records; each writes one field of the given instance, and
 * injectDrawCashes stores the very list reference it receives.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.mvp.model.entity.bean.DrawCash;
import com.valbetia.egg.mvp.ui.adapter.AdapterDrawCashRecord;

import java.util.List;

public final class ActivityDrawCashRecord_MembersInjector {
  public static void injectAdapter(ActivityDrawCashRecord instance, AdapterDrawCashRecord adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(ActivityDrawCashRecord instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectDrawCashes(ActivityDrawCashRecord instance,
      List<DrawCash> cashRecords) {
    instance.cashRecords = cashRecords;
  }
}
