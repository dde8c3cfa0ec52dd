/*
 * Switches FragmentTopic to hot ordering. Only when sortType is not already "Hot", it sets it,
 * starts an automatic refresh, darkens this button and greys the "new" button.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.view.View;
import com.valbetia.egg.R;

class TopicHotClickListener implements View.OnClickListener {
    final FragmentTopic topic;

    TopicHotClickListener(FragmentTopic fragmentTopic) {
        this.topic = fragmentTopic;
    }
    @Override
    public void onClick(View v) {
        if(!topic.sortType.equals("Hot")) {
            topic.sortType = "Hot";
            topic.mRefreshLayout.autoRefresh();
            topic.mClickHot.setTextColor(topic.getResources().getColor(R.color.text_dark));
            topic.mClickNew.setTextColor(topic.getResources().getColor(R.color.grey_bbb));
        }
    }
}
