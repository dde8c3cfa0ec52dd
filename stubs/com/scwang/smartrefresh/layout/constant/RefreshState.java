// Stand-in for SmartRefreshLayout's RefreshState: the states the stand-in layout passes through;
// isOpening is true while a refresh or a load-more is running.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false),
    PullDownToRefresh(false),
    PullUpToLoad(false),
    Refreshing(true),
    Loading(true);

    public final boolean isOpening;

    RefreshState(boolean isOpening) {
        this.isOpening = isOpening;
    }
}
