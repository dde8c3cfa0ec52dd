/*
 * Base adapter that fills a TagFlowLayout with one tag view per non-null item and keeps a
 * view-to-item map. A tag counts as selected when its view's selected flag is set, not through a
 * separate list. bindLayout must run before buildViews, because buildViews uses the layout and
 * pre-selection reads the copied enabled flag. Subclasses create the views and decide when a view
 * matches an item or an item is disabled. Each view's TagClickListener reads mode, maxSelection,
 * enabled and selectListener straight from these package fields.
 */
package com.valbetia.flexboxlib.adapter;

import android.content.Context;
import android.util.ArrayMap;

import com.valbetia.flexboxlib.listener.OnTagSelectListener;
import com.valbetia.flexboxlib.widget.BaseTagView;
import com.valbetia.flexboxlib.widget.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class TagAdapter<V extends BaseTagView<T>, T> {
    private List<T> items;
    private List<T> preSelectedItems;
    /**
     * The map is keyed by view, so getSelectedItems returns items in the map's iteration order,
     * not in the order of the items list.
     */
    private Map<V, T> viewItems;
    private TagFlowLayout flowLayout;
    private Context context;
    OnTagSelectListener<T> selectListener;
    boolean enabled = true;
    /**
     * Zero or a negative value means there is no selection limit, because TagClickListener checks
     * maxSelection > 0.
     */
    int maxSelection;
    protected int defaultDrawable;
    protected int selectDrawable;
    protected int defaultTextColor;
    protected int selectTextColor;
    /**
     * A value of 1 is single selection in TagClickListener; any other value is multi-select capped
     * by maxSelection.
     */
    int mode;

    public TagAdapter(Context context, List<T> items, List<T> selectedList) {
        this.context = context;
        this.items = items;
        this.preSelectedItems = selectedList;
        this.viewItems = new ArrayMap<>();
    }

    protected abstract BaseTagView<T> createView(T item);

    protected abstract boolean isItemSelected(V view, T item);

    protected abstract boolean isItemDisabled(T item);

    /**
     * Each view becomes selected exactly when it matches selectedItem, so in single mode the
     * clicked item's view stays on and every other view is turned off.
     */
    final void updateSelection(T selectedItem) {
        if (!enabled)
            return;
        Iterator<V> iterator = viewItems.keySet().iterator();
        while (iterator.hasNext()) {
            V v = iterator.next();
            if (isItemSelected(v, selectedItem)) {
                v.setItemSelected(true);
            } else
                v.setItemSelected(false);
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * 监听实现类会实时通知选中的标签
     */
    public void setSelectListener(OnTagSelectListener<T> listener) {
        this.selectListener = listener;
    }

    public void bindLayout(TagFlowLayout layout) {
        if (layout == null) {
            throw new NullPointerException("未初始化TagFlowLayout");
        }
        this.flowLayout = layout;
        // The appearance and selection settings are copied once, so changes made later to the
        // layout only apply after bindLayout is called again.
        this.enabled = layout.isSelectEnabled();
        this.defaultDrawable = layout.getItemDefaultDrawable();
        this.selectDrawable = layout.getItemSelectDrawable();
        this.defaultTextColor = layout.getItemDefaultTextColor();
        this.selectTextColor = layout.getItemSelectTextColor();
        this.maxSelection = layout.getMaxSelection();
        this.mode = layout.getMode();
    }

    public List<T> getSelectedItems() {
        List<T> select = new ArrayList<T>();
        Iterator<V> iterator = viewItems.keySet().iterator();
        while (iterator.hasNext()) {
            V v = iterator.next();
            if (v.isItemSelected())
                select.add(viewItems.get(v));
        }
        return select;
    }

    public void buildViews() {
        // If the list is null or empty, the method returns before clearing anything, so views from
        // an earlier build stay on screen.
        if (items == null || items.size() <= 0)
            return;
        flowLayout.removeAllViews();
        viewItems.clear();
        for (T t : items) {
            if (t == null) continue;
            BaseTagView<T> baseTagView = createView(t);
            // Pre-selection runs before the listener is attached and the view is added, so it
            // triggers no selection callback.
            applyPreSelection((V) baseTagView);
            baseTagView.setListener(new TagClickListener(this, baseTagView));
            viewItems.put((V) baseTagView, t);
            flowLayout.addView(baseTagView);
        }
    }

    /**
     * A view is turned on if any pre-selected item that is not disabled matches it; this method
     * never turns a view off. For example, with pre-selected [A, B] where B is disabled, only the
     * view matching A ends up selected.
     */
    private void applyPreSelection(V view) {
        if (!enabled) return;
        if (preSelectedItems == null || preSelectedItems.size() <= 0)
            return;

        for (T t : preSelectedItems) {
            if (isItemDisabled(t)) continue;

            if (isItemSelected(view, t)) {
                view.setItemSelected(true);
                break;
            }
        }
    }

}
