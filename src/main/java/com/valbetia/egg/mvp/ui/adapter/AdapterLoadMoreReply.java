/*
 * Turns Reply items into reply rows with avatar, sex icon, nickname, time and content, and
 * attaches click handlers to the content and the avatar. Content is either plain text or an
 * at-reply span built by ReplySpanBuilder. Author data always comes from the first entry of each
 * reply's additional user info list; the replied-to nickname comes from the third entry. The
 * constructor resolves the current user id once and keeps it in the package-visible userId field.
 * releaseImages clears avatar loads on attached rows and sets the loader to null, so it must
 * follow the last bind.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.DateUtil;
import com.valbetia.egg.app.util.ReplySpanBuilder;
import com.valbetia.egg.app.util.SpanTouchMovementMethod;
import com.valbetia.egg.mvp.model.entity.bean.Reply;
import com.valbetia.egg.mvp.ui.weight.EggIconText;

import java.util.List;

public class AdapterLoadMoreReply extends BaseQuickAdapter<Reply, AdapterLoadMoreReply.ReplyViewHolder> {
    private ImageLoader imageLoader;
    Context mContext;
    private List<Reply> replies;
    String userId;
    /**
     * replies keeps the same list reference that is passed to the superclass. The image loader is
     * obtained only for a non-null context.
     */
    public AdapterLoadMoreReply(Context context, int layoutResId, @Nullable List<Reply> data) {
        super(layoutResId, data);
        this.replies=data;
        this.mContext=context;
        if (mContext != null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        // The current IM user id is tried first; if empty, the stored "UserId" from "config" is used, which
        // may still be null.
        userId= RongIMUtils.rongIMUtils.getCurrentUserId();
        if (TextUtils.isEmpty(userId)) userId=CommonUtils.getPrefString(context, "config", "UserId",null);
    }

    @Override
    protected void convert(ReplyViewHolder holder, Reply item) {
        // Index 0 of getAdditionalUserInfoList is read as the author; the sex switch below reads
        // it even for anonymous replies, so every reply needs at least one entry.
        if(!item.isIsanonymous()){
            String avatar = item.getAdditionalUserInfoList().get(0).getUseravatar();
            if (CommonUtils.isFullUrl(avatar)){
                imageLoader.loadImage(mContext, ImageConfig.builder().url(avatar).errorPic(R.drawable.ic_ui_avatar)
                        .requestOptions(RequestOptions.bitmapTransform(new CircleCrop())).radius(80).into(holder.avatar).build());
            }else{
                // Relative avatar paths get no date signature here, unlike the feed adapter, so
                // the cache key depends only on the URL.
                imageLoader.loadImage(mContext, ImageConfig.builder().url("http://media.example/uploads/"+avatar)
                        .errorPic(R.drawable.ic_ui_avatar)
                        .requestOptions(RequestOptions.bitmapTransform(new CircleCrop())).radius(80).into(holder.avatar).build());
            }
        }else{
            // Anonymous replies show a fixed drawable as placeholder, with the same circle crop as
            // real avatars.
            imageLoader.loadImage(mContext, ImageConfig.builder().placeholder(R.drawable.ic_ui_card_backgraound)
                    .requestOptions(RequestOptions.bitmapTransform(new CircleCrop())).radius(80).into(holder.avatar).build());
        }
        //性别处理
        if (holder.sexIcon.getVisibility() == View.GONE) holder.sexIcon.setVisibility(View.VISIBLE);
        // Sex 0 hides the view, and 1 or 2 sets the male or female drawable. For any other value,
        // the view stays visible with the image left from the recycled row.
        switch (item.getAdditionalUserInfoList().get(0).getUsersex()){
            case 0:
                holder.sexIcon.setVisibility(View.GONE);
                break;
            case 1:
                holder.sexIcon.setImageResource(R.drawable.ic_ui_floating_male);
                break;
            case 2:
                holder.sexIcon.setImageResource(R.drawable.ic_ui_floating_female);
                break;
        }

        holder.nickname.setText(item.isIsanonymous()?"匿名" : CommonUtils.unescapeUnicode(item.getAdditionalUserInfoList().get(0).getUsernickname()));
        holder.time.setText(DateUtil.formatDate(item.getReplytimeDate()));
        // A reply-id line of exactly 13 characters gets plain unescaped content. Any other length
        // builds an at-reply span using the nickname at index 2, so those replies need at least
        // three user info entries; a null getReplyidline throws here.
        if (item.getReplyidline().length()==13) {
            holder.content.setText(CommonUtils.unescapeUnicode(item.getContenttext()));
        }else{
            holder.content.setText(ReplySpanBuilder.buildAtReplySpan(mContext,CommonUtils.unescapeUnicode(item.getAdditionalUserInfoList().get(2).getUsernickname()),
                    CommonUtils.unescapeUnicode(item.getContenttext()),item.getReplyto(),item.isIsanonymous()));
        }
        // A new movement method and new listeners are created on each bind. Each holds this
        // adapter and the current item, so taps act on the reply the row shows now, not on the one
        // it showed before recycling.
        holder.content.setMovementMethod(new SpanTouchMovementMethod(new ReplyEditorClickListener(this,item)));
        holder.avatar.setOnClickListener(new ReplyAvatarClickListener(this,item));
        // The icon-text view in the row layout is hidden for every item in this list.
        holder.iconText.setVisibility(View.GONE);
    }


    /**
     * 清除图片缓存
     *
     */
    public void releaseImages(RecyclerView mRv) {
        // Walks attached children from last to first, clears the avatar load of each
        // ReplyViewHolder, then drops the loader even when no rows were attached.
        if (mRv == null)
            return;
        for (int i = mRv.getChildCount() - 1; i >= 0; i--) {
            View view = mRv.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = mRv.getChildViewHolder(view);
            if (viewHolder!=null&&viewHolder instanceof ReplyViewHolder) {
                ReplyViewHolder newViewHolder = (ReplyViewHolder) viewHolder;
                imageLoader.clear(mContext, ImageConfig.builder()
                        .into(newViewHolder.avatar)
                        .animate(true)
                        .build());
            }
        }
        imageLoader=null;
    }

    class ReplyViewHolder extends BaseViewHolder {

        ImageView avatar;

        ImageView sexIcon;

        TextView nickname;

        TextView time;

        TextView content;

        EggIconText iconText;

        public ReplyViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_item_avatar);
            sexIcon = view.findViewById(R.id.iv_item_sex_icon);
            nickname = view.findViewById(R.id.tv_item_nickname);
            time = view.findViewById(R.id.tv_item_time);
            content = view.findViewById(R.id.tv_item_content);
            iconText = view.findViewById(R.id.eit_load_more_reply_icon_text);
        }
    }
}
