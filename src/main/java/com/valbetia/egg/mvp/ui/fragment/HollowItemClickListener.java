/*
 * Opens ActivityPost for a tapped row of FragmentHollow's list: the item at position is cast to
 * Post, put under "Post", and launched through the fragment's launchActivity.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.activity.ActivityPost;

class HollowItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final FragmentHollow hollow;

    HollowItemClickListener(FragmentHollow hollow) {
        this.hollow = hollow;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The local Post shadows the field name, so the fragment is reached as this.hollow.
        Post hollow = (Post) adapter.getData().get(position);
        Intent intent = new Intent(this.hollow.getContext2(), ActivityPost.class);
        intent.putExtra("Post", hollow);
        this.hollow.launchActivity(intent);
    }
}
