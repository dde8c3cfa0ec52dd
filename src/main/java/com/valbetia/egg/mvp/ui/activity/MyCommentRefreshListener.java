/*
 * Links the comment list's pull gestures to the presenter, always for the signed-in user and the
 * tab selected at that moment.
 */
package com.valbetia.egg.mvp.ui.activity;

/**
 * Refresh reloads the first page of the current tab; load-more asks for its next page.
 */
class MyCommentRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    final ActivityMyComment comment;

    MyCommentRefreshListener(ActivityMyComment comment) {
        this.comment = comment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Load-more is turned back on so paging can restart after the fresh first page, even if it
        // had been turned off before.
        comment.isFirstLoad = true;
        comment.mRefreshLayout.setEnableLoadMore(true);
        comment.mPresenter.refreshComments(comment.userId, comment.currentTab);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Clearing isFirstLoad marks the coming answer as a further page of the same tab.
        comment.isFirstLoad = false;
        comment.mPresenter.loadMoreComments(comment.userId, comment.currentTab);
    }
}
