/*
 * Static setters that hand a post screen its comment layout manager, comment adapter, loading
 * dialog and image loader. Each writes the reference into the screen's field without copying or
 * checking it; the comment adapter lands in the field named adapter.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.mvp.ui.adapter.AdapterComment;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class PostMembersInjector {
    public static void injectLayoutManager(ActivityPost instance,
                                           /* Layout manager holding the comment items. */
                                           RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectCommentAdapter(ActivityPost instance,
                                            /* Adapter rendering the comment items. */
                                            AdapterComment adapterComment) {
        instance.adapter = adapterComment;
    }

    public static void injectLoadingDialog(ActivityPost instance,
                                           LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

    /**
     * Nothing is checked, so passing null leaves the screen without an image loader until another
     * call sets one.
     */
    public static void injectImageLoader(ActivityPost instance,
                                         com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

}
