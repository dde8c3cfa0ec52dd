package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valbetia.egg.mvp.model.entity.bean.Comment;

/**
 * The like counter of a comment row: an unliked comment is liked (pendingAction 6), a liked one
 * loses its like (pendingAction 7). The count changes at once; the row is redrawn by
 * setRefreshing once the presenter reports success.
 */
class CommentChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ActivityPost post;

    CommentChildClickListener(ActivityPost post) {
        this.post = post;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Comment comment = (Comment) adapter.getItem(position);
        post.selectedPosition = position;
        if (comment.getmUserLiked() != null && comment.getmUserLiked()) {
            post.pendingAction = 7;
            post.adapter.updateLiked(position, null);
            post.mPresenter.submitReply("reply", comment.getmCommentIdLine(), "null", post.userId);
        } else {
            post.pendingAction = 6;
            post.adapter.updateLiked(position, true);
            post.mPresenter.submitReply("reply", comment.getmCommentIdLine(), "true", post.userId);
        }
    }
}
