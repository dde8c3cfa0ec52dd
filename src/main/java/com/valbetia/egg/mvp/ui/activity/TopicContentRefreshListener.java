package com.valbetia.egg.mvp.ui.activity;

/**
 * Pull-to-refresh and load-more of one topic's posts. The topic is known once it has been shown
 * (from the intent in "OnlyPost", from the first result in "All"); until then a refresh loads it
 * again by the intent's topic id and there is no next page.
 */
class TopicContentRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    final ActivityTopicContent content;

    TopicContentRefreshListener(ActivityTopicContent content) {
        this.content = content;
    }

    /**
     * Refresh: the first page replaces the list, and setEnableLoadMore(true) undoes the
     * setEnableLoadMore(false) of an earlier last page.
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        content.isFirstPage = true;
        content.mRefreshLayout.setEnableLoadMore(true);
        if (!content.mRefreshLayout.getState().isOpening) {
            return;
        }
        if (content.topic == null) {
            content.mPresenter.loadTopicContent(content.userId, content.getIntent().getStringExtra("TopicId"), content.type);
        } else {
            content.mPresenter.loadTopicPosts(content.userId, content.topic.getPostid(), content.type);
        }
    }

    /**
     * Load-more: the next page is appended.
     */
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        content.isFirstPage = false;
        if (content.topic == null) {
            content.mRefreshLayout.finishLoadMore();
        } else if (content.mRefreshLayout.getState().isOpening) {
            content.mPresenter.loadMorePosts(content.userId, content.topic.getPostid());
        }
    }
}
