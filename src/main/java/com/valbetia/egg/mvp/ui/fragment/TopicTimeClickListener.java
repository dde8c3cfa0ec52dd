/*
 * Switches FragmentTopic back to time ordering, its initial sort. Only when sortType is not
 * "Time", it sets it, starts an automatic refresh and makes "new" dark and "hot" grey.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.view.View;
import com.valbetia.egg.R;

class TopicTimeClickListener implements View.OnClickListener {
    final FragmentTopic topic;

    TopicTimeClickListener(FragmentTopic fragmentTopic) {
        this.topic = fragmentTopic;
    }
    @Override
    public void onClick(View view) {
        if(!topic.sortType.equals("Time")) {
            topic.sortType = "Time";
            topic.mRefreshLayout.autoRefresh();
            topic.mClickNew.setTextColor(topic.getResources().getColor(R.color.text_dark));
            topic.mClickHot.setTextColor(topic.getResources().getColor(R.color.grey_bbb));
        }
    }
}
