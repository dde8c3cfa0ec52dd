package com.valbetia.egg.mvp.ui.adapter;

import android.support.v7.widget.GridLayoutManager;

/**
 * Spans for the album preview's 9-column grid: photo and blur cards (view types 1 and 2) take 3
 * columns, so three share a row; the count rows and titles take the whole row.
 */
class AlbumSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final AlbumGridAdapter adapter;

    AlbumSpanSizeLookup(AlbumGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        int type = adapter.getItemViewType(position);
        return type == 1 || type == 2 ? 3 : 9;
    }
}
