/*
 * The click handler for the topic header photo. It keeps the Post captured when the header was
 * bound and opens ActivityTopicContent in "OnlyPost" mode with that Post under "Topic".
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.activity.ActivityTopicContent;

class TopicPhotoClickListener implements View.OnClickListener {
    final FragmentTopic topic;
    final Post post;

    TopicPhotoClickListener(FragmentTopic fragmentTopic, Post post) {
        this.topic = fragmentTopic;
        this.post = post;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(topic.getContext5(), ActivityTopicContent.class);
        intent.putExtra("Type","OnlyPost");
        intent.putExtra("Topic", post);
        topic.launchActivity(intent);

    }
}
