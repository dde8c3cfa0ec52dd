/*
 * Turns a tag click into a selection change. In mode 1, the view is toggled and then every view is
 * re-evaluated against the item. In the other modes, selecting a new tag once maxSelection is
 * reached shows a toast and stops, while deselecting is still allowed. For example, with a limit
 * of 3 and 3 tags selected, a fourth tag is refused but a selected one can be turned off.
 */
package com.valbetia.flexboxlib.adapter;

import android.widget.Toast;

import com.valbetia.flexboxlib.listener.OnTagClickListener;
import com.valbetia.flexboxlib.widget.BaseTagView;

import java.util.List;

class TagClickListener implements OnTagClickListener {
    final TagAdapter adapter;
    final BaseTagView view;

    TagClickListener(TagAdapter adapter, BaseTagView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onTagSelected(Object item) {
        // 单选模式
        if (this.adapter.mode == 1) {
            if (adapter.enabled)
                view.toggleSelected();
            adapter.updateSelection(item);
        } else {
            List selects = adapter.getSelectedItems();
            if (adapter.maxSelection <= selects.size() && adapter.maxSelection > 0) {
                if (!view.isItemSelected()) {
                    Toast.makeText(adapter.getContext(),
                            "最多选择" + adapter.maxSelection + "个标签", Toast.LENGTH_SHORT).show();
                    // Returning here skips the listener, so a refused selection reports nothing.
                    return;
                }
            }
            if (adapter.enabled)
                view.toggleSelected();
        }

        // This runs even when selection is disabled and the view was not toggled, so the listener
        // then gets an unchanged list.
        if (adapter.selectListener != null)
            adapter.selectListener.onTagSelect(adapter.getSelectedItems());
    }

}
