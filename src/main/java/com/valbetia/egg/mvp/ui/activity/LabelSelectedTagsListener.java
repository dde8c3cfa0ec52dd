package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.flexboxlib.listener.OnTagSelectListener;

import java.util.List;

class LabelSelectedTagsListener implements OnTagSelectListener<String> {
    final ActivityLabel label;

    LabelSelectedTagsListener(ActivityLabel label) {
        this.label = label;
    }

    @Override
    public void onTagSelect(List<String> selectedList) {
        // Clearing inside the loop keeps only the last tag, with value 1. An empty list leaves the
        // map unchanged.
        for (String tag : selectedList) {
            label.systemLabelSelection.clear();
            label.systemLabelSelection.put(tag, 1);
        }
    }
}
