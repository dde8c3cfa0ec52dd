/*
 * Click listener that opens ActivityPublish from ActivityTopicContent, passing "Footer" as the
 * type extra and the current topic under "TopicData", and starts it through launchActivity.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

class TopicPublishClickListener implements View.OnClickListener {
    final ActivityTopicContent content;

    TopicPublishClickListener(ActivityTopicContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent(content.getActivity(), ActivityPublish.class);
        intent1.putExtra("type", "Footer");
        intent1.putExtra("TopicData", content.topic);
        content.launchActivity(intent1);
    }
}
