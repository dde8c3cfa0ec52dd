package com.valbetia.egg.mvp.ui.fragment;

class HollowRefreshListener implements com.scwang.smartrefresh.layout.d.d_2 {
    final FragmentHollow hollow;

    HollowRefreshListener(FragmentHollow hollow) {
        this.hollow = hollow;
    }

    /**
     * Refresh: the next result replaces the list, and d(true) undoes an earlier d(false). Reloads
     * by userId, not by sort type, and only when the u flag is set.
     */
    @Override
    public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        hollow.isRefresh = true;
        hollow.mRefreshLayout.d(true);
        if(hollow.mRefreshLayout.getState().u) {
            hollow.mPresenter.reloadPosts(hollow.userId);
        }
    }

    /**
     * Load-more: the next result is appended. It is keyed on userId and guarded by the same u
     * flag.
     */
    @Override
    public void b(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        hollow.isRefresh = false;
        if(hollow.mRefreshLayout.getState().u){
            hollow.mPresenter.loadNextPage(hollow.userId);
        }
    }
}
