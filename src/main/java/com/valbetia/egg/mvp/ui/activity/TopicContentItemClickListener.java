/*
 * Opens ActivityPost for a tapped row of ActivityTopicContent's list and puts that row's Post into
 * the intent under "Post".
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valbetia.egg.mvp.model.entity.bean.Post;

class TopicContentItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ActivityTopicContent topicContent;

    TopicContentItemClickListener(ActivityTopicContent topicContent) {
        super();
        this.topicContent = topicContent;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's own data, so the index matches the tapped row; the cast assumes
        // every item is a Post.
        Post post = (Post) adapter.getData().get(position);
        Intent intent = new Intent(topicContent.getActivity(), ActivityPost.class);
        // This overload of putExtra accepts only Serializable or Parcelable values, so Post must
        // be one of those types.
        intent.putExtra("Post", post);
        topicContent.launchActivity(intent);
    }
}
