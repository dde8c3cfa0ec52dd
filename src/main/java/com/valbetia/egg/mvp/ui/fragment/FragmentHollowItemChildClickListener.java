package com.valbetia.egg.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.activity.ActivityTopicContent;

/**
 * Handles taps on a post row's child views: the tag opens the topic screen, and every other
 * child changes the like state and reloads.
 */
class FragmentHollowItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final FragmentHollow owner;

    FragmentHollowItemChildClickListener(FragmentHollow fragmentHollow) {
        this.owner = fragmentHollow;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, whose items must all be Post.
        Post post = (Post) adapter.getData().get(position);
        if (view.getId() == R.id.eit_post_item_tag) {
            Intent intent = new Intent(this.owner.getContext2(), ActivityTopicContent.class);
            intent.putExtra("Type", "All");
            intent.putExtra("TopicId", post.getMytopicid());
            this.owner.startActivitySafely(intent);
            return;
        }
        // Maps the like state to requestMode: liked true gives 0, false gives 1, null gives 2.
        if (post.getUserLiked() == null || !post.getUserLiked().booleanValue()) {
            if (post.getUserLiked() == null || post.getUserLiked().booleanValue()) {
                this.owner.requestMode = 2;
            } else {
                this.owner.requestMode = 1;
            }
        } else {
            this.owner.requestMode = 0;
        }
        // mIndex and requestMode are set on the fragment before the row is updated and loadPosts
        // runs.
        this.owner.mIndex = position;
        // The like view passes true to both calls; any other child except the tag passes false.
        if (view.getId() == R.id.eit_post_item_like) {
            this.owner.adapter.updateLikeState(position, this.owner.requestMode, true);
            this.owner.loadPosts(true, post.getPostid());
        } else {
            this.owner.adapter.updateLikeState(position, this.owner.requestMode, false);
            this.owner.loadPosts(false, post.getPostid());
        }
    }
}
