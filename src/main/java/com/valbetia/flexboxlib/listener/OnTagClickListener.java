package com.valbetia.flexboxlib.listener;

/**
 * Told when a tag view is tapped, with the item the tag shows.
 */
public interface OnTagClickListener<T> {
    void onTagSelected(T item);
}
