package com.valbetia.egg.mvp.ui.fragment;

class HollowRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    final FragmentHollow hollow;

    HollowRefreshListener(FragmentHollow hollow) {
        this.hollow = hollow;
    }

    /**
     * Refresh: the next result replaces the list, and setEnableLoadMore(true) undoes an earlier setEnableLoadMore(false). Reloads
     * by userId, not by sort type, and only when the isOpening flag is set.
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        hollow.isRefresh = true;
        hollow.mRefreshLayout.setEnableLoadMore(true);
        if(hollow.mRefreshLayout.getState().isOpening) {
            hollow.mPresenter.reloadPosts(hollow.userId);
        }
    }

    /**
     * Load-more: the next result is appended. It is keyed on userId and guarded by the same isOpening
     * flag.
     */
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        hollow.isRefresh = false;
        if(hollow.mRefreshLayout.getState().isOpening){
            hollow.mPresenter.loadNextPage(hollow.userId);
        }
    }
}
