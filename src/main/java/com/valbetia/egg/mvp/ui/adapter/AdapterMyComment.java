/*
 * Turns Reply items into a comment list whose title line depends on filterType. For "me-post" and
 * "me-reply" it builds the same comment span from the author (or a fixed label when anonymous),
 * user id, post title and post id. For "user" it builds a commented span from the post title and
 * post id only. A row's time label is shown only when its formatted date differs from the previous
 * item's. Because convert reads filterType on every bind, setFilterType should be called before
 * the rows are bound or rebound.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valbetia.egg.R;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.DateUtil;
import com.valbetia.egg.app.util.ReplySpanBuilder;
import com.valbetia.egg.app.util.SpanTouchMovementMethod;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import java.util.List;

public class AdapterMyComment extends BaseQuickAdapter<Reply, AdapterMyComment.MyCommentViewHolder> {
    Context mContext;

    /**
     * A value other than the three handled strings leaves the title view with the text of the
     * recycled row.
     */
    String filterType = "me-post";//类型，默认 me-post
    private List<Reply> replies;//用来处理时间逻辑
    public AdapterMyComment(Context context, int layoutResId, @Nullable List<Reply> data) {
        super(layoutResId, data);
        this.replies=data;
        this.mContext=context;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    @Override
    protected void convert(MyCommentViewHolder holder, Reply item) {
        switch (filterType){
            case "me-post":
                // The "me-post" and "me-reply" branches make identical calls; the author is read
                // from index 0 of the additional user info list unless the reply is anonymous.
                holder.titleView.setText(ReplySpanBuilder.buildCommentSpan(mContext,item.isIsanonymous()?"某用户":CommonUtils.unescapeUnicode(item.getAdditionalUserInfoList().get(0).getUsernickname()),
                        item.getUserid(),CommonUtils.unescapeUnicode(TextUtils.isEmpty(item.getPosttitle())?"帖子":item.getPosttitle()),
                        item.getPostid(),item.isIsanonymous()));
                break;
            case "me-reply":
                holder.titleView.setText(ReplySpanBuilder.buildCommentSpan(mContext,item.isIsanonymous()?"某用户":CommonUtils.unescapeUnicode(item.getAdditionalUserInfoList().get(0).getUsernickname()),
                        item.getUserid(),CommonUtils.unescapeUnicode(TextUtils.isEmpty(item.getPosttitle())?"帖子":item.getPosttitle()),
                        item.getPostid(),item.isIsanonymous()));
                break;
            case "user":
                // In all three cases a null or empty post title is replaced by a fixed label
                // before unescaping.
                holder.titleView.setText(ReplySpanBuilder.buildCommentedSpan(mContext, CommonUtils.unescapeUnicode(TextUtils.isEmpty(item.getPosttitle())?"帖子":item.getPosttitle()),item.getPostid()));
                break;
        }
        // The title uses a SpanTouchMovementMethod with no listener, while content taps are
        // handled by CommentClickListener2, which holds this adapter and the item.
        holder.titleView.setMovementMethod(new SpanTouchMovementMethod());
        bindTimeView(holder, item,R.id.tv_my_comment_time);
        holder.contentView.setText(CommonUtils.unescapeUnicode(item.getContenttext()));
        holder.contentView.setOnClickListener(new CommentClickListener2(this,item));
    }

    /**
     * Compares this item's formatted date with that of the item one place earlier in replies.
     * Example: replies formatted as A, A, B show the label on rows 0 and 2 and hide it on row 1.
     * adapterPosition is used directly as an index into replies, so it must match the data index.
     * NO_POSITION (-1) fails the >= 0 test, so the label is shown.
     */
    private void bindTimeView(BaseViewHolder holder, Reply item,int timeRes) {
        String s= DateUtil.formatDate(item.getReplytimeDate());
        //切记索引问题
        int adapterPosition = holder.getAdapterPosition();
        TextView tvTime = holder.getView(timeRes);
        if (adapterPosition - 1 >= 0 && s.equals(DateUtil.formatDate(replies.get(adapterPosition-1).getReplytimeDate()))) {
            // INVISIBLE keeps the label's space, so rows with and without a visible date have the
            // same height.
            tvTime.setVisibility(View.INVISIBLE);
        }else{
            if (tvTime.getVisibility() == View.INVISIBLE) tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(s);
        }
    }

    /**
     * timeView is looked up here, but bindTimeView gets the same view again through getView with
     * its id.
     */
    class MyCommentViewHolder extends BaseViewHolder {

        TextView titleView;

        TextView timeView;

        TextView contentView;

        public MyCommentViewHolder(View view) {
            super(view);
            timeView = view.findViewById(R.id.tv_my_comment_time);
            titleView = view.findViewById(R.id.tv_my_comment_title);
            contentView = view.findViewById(R.id.tv_my_comment_content);
        }
    }
}
