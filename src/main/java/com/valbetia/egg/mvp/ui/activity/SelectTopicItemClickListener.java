/*
 * Picks a topic: the tapped post is sent on the default EventBus under the Select_Topic tag and
 * the selection screen finishes, so subscribers to that tag receive the choice.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import org.simple.eventbus.EventBus;

class SelectTopicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ActivitySelectTopicActivity activity;

    SelectTopicItemClickListener(ActivitySelectTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's data list directly, and the cast expects each item to be
        // a Post.
        Post post = (Post) adapter.getData().get(position);
        EventBus.getDefault().post(post, "Select_Topic");
        activity.finish();
    }
}
