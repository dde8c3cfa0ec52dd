package com.valbetia.egg.mvp.ui.activity;

/**
 * Pull-to-refresh and load-more of the topic choice list. Like the fragments' refresh listeners,
 * the presenter is called only while the layout's state is opening.
 */
class TopicRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    final ActivitySelectTopicActivity activity;

    TopicRefreshListener(ActivitySelectTopicActivity activity) {
        this.activity = activity;
    }

    /**
     * Refresh: the next result replaces the list, and setEnableLoadMore(true) undoes the
     * setEnableLoadMore(false) of an earlier last page.
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.isRefreshing = true;
        activity.mRefresh.setEnableLoadMore(true);
        if (activity.mRefresh.getState().isOpening) {
            activity.mPresenter.loadFirstPage();
        }
    }

    /**
     * Load-more: the next page is appended.
     */
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.isRefreshing = false;
        if (activity.mRefresh.getState().isOpening) {
            activity.mPresenter.loadNextPage();
        }
    }
}
