package com.valbetia.egg.mvp.ui.fragment;

class TopicRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    final FragmentTopic topic;

    TopicRefreshListener(FragmentTopic fragmentTopic) {
        this.topic = fragmentTopic;
    }

    /**
     * Refresh: the next result replaces the list, and setEnableLoadMore(true) re-enables what showEmptyPosts
     * disabled. The presenter is called only when the state's isOpening flag is set.
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        topic.isRefresh = true;
        topic.mRefreshLayout.setEnableLoadMore(true);//撤销空页时设置的 setEnableLoadMore(false)
        if(topic.mRefreshLayout.getState().isOpening) {
            topic.mPresenter.reloadPosts(topic.sortType);
        }
    }

    /**
     * Load-more: the next result is appended. The load is guarded by the same isOpening flag.
     */
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        topic.isRefresh = false;
        if(topic.mRefreshLayout.getState().isOpening){
            topic.mPresenter.loadNextPage(topic.sortType);
        }
    }
}
