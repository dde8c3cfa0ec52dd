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
        // The map mirrors the selected tags, each with value 1; an empty list empties it.
        label.systemLabelSelection.clear();
        for (String tag : selectedList) {
            label.systemLabelSelection.put(tag, 1);
        }
    }
}
