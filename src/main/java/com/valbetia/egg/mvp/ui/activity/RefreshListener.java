package com.valbetia.egg.mvp.ui.activity;

/**
 * Refresh reloads the comment with its first replies; load-more appends the next replies. The
 * reply's id line names the comment and its post id the post.
 */
class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    final ActivityLoadMoreReply reply;

    RefreshListener(ActivityLoadMoreReply reply) {
        this.reply = reply;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        reply.isFirstPage = true;
        reply.mRefresh.setEnableLoadMore(true);
        reply.mPresenter.refreshReplies(reply.replyChild.getmReplyIdLine(), reply.replyChild.getmPostId());
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        reply.isFirstPage = false;
        reply.mPresenter.loadMoreReplies(reply.replyChild.getmReplyIdLine(), reply.replyChild.getmPostId());
    }
}
