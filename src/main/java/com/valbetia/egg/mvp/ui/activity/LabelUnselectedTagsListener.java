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
        // The map mirrors the selected tags, each with value 1; an empty list empties it.
        label.userLabelSelection.clear();
        for (String tag : selectedList) {
            label.userLabelSelection.put(tag, 1);
        }
    }
}
