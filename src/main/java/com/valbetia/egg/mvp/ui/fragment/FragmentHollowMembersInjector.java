/*
 * Static setters that write an adapter, a loading dialog and a layout manager straight into a
 * FragmentHollow's package-visible fields. Each object is assigned as given, with no check, so
 * these must run before the fragment uses those fields.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.mvp.ui.adapter.AdapterHollow;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class FragmentHollowMembersInjector {
    public static void injectAdapter(FragmentHollow instance, AdapterHollow adapter) {
        instance.adapter = adapter;
    }

    public static void injectLoadingDialog(FragmentHollow instance, LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

    public static void injectLayoutManager(FragmentHollow instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }
}
