package com.valbetia.egg.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.activity.ActivityTopicContent;

class TopicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final FragmentTopic topic;

    TopicItemClickListener(FragmentTopic fragmentTopic) {
        this.topic = fragmentTopic;
    }

    /**
     * position indexes the adapter's data, and each item is cast to Post. Opens the post in
     * "OnlyPost" mode with the Post under "Topic", launched through the fragment's launchActivity(Intent).
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Post topic1 = (Post) adapter.getData().get(position);
        Intent intent = new Intent(topic.getContext5(), ActivityTopicContent.class);
        intent.putExtra("Type","OnlyPost");
        intent.putExtra("Topic", topic1);
        topic.launchActivity(intent);
    }
}
