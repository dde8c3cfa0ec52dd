package com.valbetia.flexboxlib.listener;

import java.util.List;

/**
 * Told after every tap on a tag, with the items of the tags that are selected now.
 */
public interface OnTagSelectListener<T> {
    void onTagSelect(List<T> selectedList);
}
