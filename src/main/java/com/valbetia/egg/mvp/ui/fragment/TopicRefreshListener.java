package com.valbetia.egg.mvp.ui.fragment;

class TopicRefreshListener implements com.scwang.smartrefresh.layout.d.d_2 {
    final FragmentTopic topic;

    TopicRefreshListener(FragmentTopic fragmentTopic) {
        this.topic = fragmentTopic;
    }

    /**
     * Refresh: the next result replaces the list, and d(true) re-enables what showEmptyPosts
     * disabled. The presenter is called only when the state's u flag is set.
     */
    @Override
    public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        topic.isRefresh = true;
        topic.mRefreshLayout.d(true);//撤销空页时设置的 d(false)
        if(topic.mRefreshLayout.getState().u) {
            topic.mPresenter.reloadPosts(topic.sortType);
        }
    }

    /**
     * Load-more: the next result is appended. The load is guarded by the same u flag.
     */
    @Override
    public void b(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        topic.isRefresh = false;
        if(topic.mRefreshLayout.getState().u){
            topic.mPresenter.loadNextPage(topic.sortType);
        }
    }
}
