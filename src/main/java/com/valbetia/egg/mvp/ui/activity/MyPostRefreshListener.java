/*
 * Links the post list's pull gestures to the presenter for the signed-in user's current tab.
 * isFirstLoad is set before each request so the screen can tell a first page from a later one.
 */
package com.valbetia.egg.mvp.ui.activity;

/**
 * Refresh reloads the first page of the current tab; load-more asks for its next page.
 */
class MyPostRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    final ActivityMyPost post;

    MyPostRefreshListener(ActivityMyPost post) {
        this.post = post;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Load-more is turned back on so paging can restart from the new first page, even if it
        // had been turned off before.
        post.isFirstLoad = true;
        post.mRefreshLayout.setEnableLoadMore(true);
        post.mPresenter.refreshPosts(post.userId, post.currentTab);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        post.isFirstLoad = false;
        post.mPresenter.loadMorePosts(post.userId, post.currentTab);
    }
}
