/*
 * Opens ActivityTopicContent for the topic of the post shown in ActivityPost. The intent carries
 * Type "All" and a TopicId taken from that post's getMytopicid().
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

class PostTopicClickListener implements View.OnClickListener {

    final ActivityPost post;

    PostTopicClickListener(ActivityPost post) {
        super();
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(post.getActivity(), ActivityTopicContent.class);
        intent.putExtra("Type", "All");
        intent.putExtra("TopicId", post.post.getMytopicid());
        post.launchIntent(intent);
    }
}
