/*
 * Static setters that place caller-built objects into an album screen's fields: the image URL
 * list, the position-to-checked map, the loading dialog and the grid's layout manager. Each stores
 * the reference as given, so the album and the supplier share the same list or map.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import java.util.List;
import java.util.Map;

public final class AlbumMembersInjector {
    public static void injectImageUrls(ActivityAlbum instance,
                                       List<String> imageUrls) {
        instance.imageUrls = imageUrls;
    }

    public static void injectSelectedState(ActivityAlbum instance,
                                           Map<Integer, Boolean> selectedState) {
        instance.selectedState = selectedState;
    }

    public static void injectLoadingDialog(ActivityAlbum instance,
                                           LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

    public static void injectLayoutManager(ActivityAlbum instance,
                                           RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

}
