// Stand-in for SmartRefreshLayout: a ViewGroup around one content view. A refresh starts from
// autoRefresh() or from pulling the content down while it is at its top; a load-more starts from
// pushing it up while it is at its bottom (when load-more is enabled). The content follows the
// finger and slides back on release; there is no header or footer view.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** Content offset per finger distance. */
    private static final float DRAG_RATE = 0.5f;
    /** Content offset, in dp, that starts a refresh or load-more on release. */
    private static final int TRIGGER_DP = 60;

    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;

    private final int touchSlop;
    private final float triggerOffset;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerOffset = TRIGGER_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            // SmartRefreshLayout passes through a finishing state and waits a short delay before
            // it closes. This stub drops straight to None and slides the content back at once.
            setStateAndSettle(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            // As with finishRefresh, SmartRefreshLayout passes through a finishing state and a
            // short delay here, while this stub returns to None and settles the content
            // immediately.
            setStateAndSettle(RefreshState.None);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        // The content is not moved here, unlike SmartRefreshLayout, which first animates its
        // header open and only then calls the listener.
        state = RefreshState.Refreshing;
        // The listener runs from the message queue, after the caller's own code, as a pull would.
        post(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.Refreshing && refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    private void setStateAndSettle(RefreshState newState) {
        state = newState;
        View content = getContent();
        if (content != null) {
            content.animate().translationY(0).setDuration(200).start();
        }
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    // ---- gestures ----

    /** Decides from the finger's travel whether a pull (down) or push (up) starts. */
    private boolean startDragIfNeeded(float y) {
        View content = getContent();
        if (dragging || content == null || !isEnabled() || state.isOpening) {
            return dragging;
        }
        float dy = y - downY;
        if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
            state = RefreshState.PullDownToRefresh;
            dragging = true;
        } else if (dy < -touchSlop && enableLoadMore && loadMoreListener != null
                && !content.canScrollVertically(1)) {
            state = RefreshState.PullUpToLoad;
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfNeeded(ev.getY());
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (startDragIfNeeded(ev.getY()) && content != null) {
                    float dy = ev.getY() - downY;
                    float offset = state == RefreshState.PullDownToRefresh ? Math.max(0, dy) : Math.min(0, dy);
                    content.setTranslationY(offset * DRAG_RATE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release(content == null ? 0 : content.getTranslationY(),
                            ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return dragging;
        }
    }

    private void release(float offset, boolean fingerUp) {
        RefreshState pulled = state;
        boolean far = Math.abs(offset) >= triggerOffset;
        if (fingerUp && far && pulled == RefreshState.PullDownToRefresh) {
            // SmartRefreshLayout keeps its header open while refreshing. Here the content slides
            // back to its rest position at once, and only the state records that a refresh is
            // running.
            setStateAndSettle(RefreshState.Refreshing);
            refreshListener.onRefresh(this);
        } else if (fingerUp && far && pulled == RefreshState.PullUpToLoad) {
            setStateAndSettle(RefreshState.Loading);
            loadMoreListener.onLoadMore(this);
        } else {
            setStateAndSettle(RefreshState.None);
        }
    }

    // ---- measuring: the content fills the padded area, less its margins ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getContent();
        if (content == null || content.getVisibility() == GONE) {
            return;
        }
        MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
        int left = getPaddingLeft() + lp.leftMargin;
        int top = getPaddingTop() + lp.topMargin;
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
