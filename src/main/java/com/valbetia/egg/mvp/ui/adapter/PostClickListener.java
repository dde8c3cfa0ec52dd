/*
 * Opens a tapped post. A post whose type is "Topic" goes to the topic screen with Type "OnlyPost"
 * and the post under "Topic"; any other type goes to the post screen with the post under "Post".
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.activity.ActivityPost;
import com.valbetia.egg.mvp.ui.activity.ActivityTopicContent;

class PostClickListener implements View.OnClickListener {

    final Post post;
    final AdapterMyPost adapter;

    PostClickListener(AdapterMyPost adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        // equals is called on getType(), so a null type throws; the match is also case-sensitive,
        // so "topic" goes to the post screen.
        if (post.getType().equals("Topic")) {
            Intent intent = new Intent(adapter.mContext, ActivityTopicContent.class);
            intent.putExtra("Type", "OnlyPost");
            intent.putExtra("Topic", post);
            adapter.mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.mContext, ActivityPost.class);
            intent.putExtra("Post", post);
            adapter.mContext.startActivity(intent);
        }
    }
}
