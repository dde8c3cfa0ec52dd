package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.flexboxlib.listener.OnTagSelectListener;

import java.util.List;

class LabelUnselectedTagsListener implements OnTagSelectListener<String> {

    final ActivityLabel label;

    LabelUnselectedTagsListener(ActivityLabel label) {
        this.label = label;
    }

    @Override
    public void onTagSelect(List<String> selectedList) {
        // Clearing inside the loop keeps only the last tag in userLabelSelection. An empty list
        // changes nothing.
        for (String tag : selectedList) {
            label.userLabelSelection.clear();
            label.userLabelSelection.put(tag, 1);
        }
    }
}
