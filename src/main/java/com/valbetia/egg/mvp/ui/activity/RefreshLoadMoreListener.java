package com.valbetia.egg.mvp.ui.activity;

/**
 * Refresh reloads the post with its first comments; load-more appends the next comments.
 */
class RefreshLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    final ActivityPost post;

    RefreshLoadMoreListener(ActivityPost post) {
        this.post = post;
    }

    /**
     * The next result replaces the comments, and setEnableLoadMore(true) undoes an earlier
     * setEnableLoadMore(false).
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        post.isRefresh = true;
        post.mRefreshLayout.setEnableLoadMore(true);
        post.mPresenter.loadPosts(post.userId, post.postId);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        post.isRefresh = false;
        post.mPresenter.loadMoreReplies(post.userId, post.postId);
    }
}
