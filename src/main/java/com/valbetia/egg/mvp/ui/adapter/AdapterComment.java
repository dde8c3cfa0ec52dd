/*
 * Binds a two-level comment list for a RecyclerView. Comment rows (item type 0) and reply rows
 * (type 1) sit in one flat list of MultiItemEntity, and the library calls convert with a holder of
 * the matching type. Comment rows load a circular avatar through the app image loader and fill in
 * the name, date, text, sex icon and like state; reply rows show spannable reply text with its own
 * touch handling and an optional load-more button. updateLiked edits the like state of the shared
 * list in place. cancelAvatarLoads is the last call the adapter may take before binding stops.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.DateUtil;
import com.valbetia.egg.app.util.ReplySpanBuilder;
import com.valbetia.egg.app.util.SpanTouchMovementMethod;
import com.valbetia.egg.mvp.model.entity.bean.Comment;
import com.valbetia.egg.mvp.model.entity.bean.ReplyChild;
import com.valbetia.egg.mvp.ui.weight.EggIconText;

import java.util.List;

public class AdapterComment extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    Context mContext;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * The same list object handed to the super constructor; updateLiked casts its items by
     * position and edits them.
     */
    private List<MultiItemEntity> mData;
    String userId;

    public AdapterComment(Context context, List<MultiItemEntity> data) {
        super(data);
        // Type 0 rows use item_comment and type 1 rows use item_reply. Each entity's getItemType
        // must return one of these numbers, because convert casts 0 to Comment and 1 to
        // ReplyChild.
        addItemType(0, R.layout.item_comment);
        addItemType(1, R.layout.item_reply);
        this.mData = data;
        this.mContext=context;
        // Binding needs a non-null context, because convert calls imageLoader for every comment
        // row.
        if (this.mContext != null) {
            this.imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this.mContext).imageLoader();
        }
        // Falls back to the stored "UserId" preference when the IM user id is empty; may still be null.
        userId = RongIMUtils.rongIMUtils.getCurrentUserId();
        if (TextUtils.isEmpty(userId))
        {
            userId = CommonUtils.getPrefString(mContext,"config","UserId",null);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        switch (baseViewHolder.getItemViewType())
        {
            case 0:
                Comment comment = (Comment)multiItemEntity;
                // The top row hides its divider line1 and other rows show it again, since a
                // recycled holder may still carry the hidden state.
                if (baseViewHolder.getAdapterPosition() == 0)
                {
                    baseViewHolder.getView(R.id.line1).setVisibility(View.GONE);
                }else
                {
                    baseViewHolder.getView(R.id.line1).setVisibility(View.VISIBLE);
                }
                // An avatar containing "http:" or "https:" is used as a full URL; any other value is appended
                // to the CDN avatar base. Anonymous comments load only the default head
                // placeholder.
                if (!comment.ismAnonymous()) {
                    if (CommonUtils.isFullUrl(comment.getmCommentAvatar())) {
                        ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                        builder.url(comment.getmCommentAvatar())
                                .errorPic(R.drawable.ic_ui_avatar)
                                .requestOptions(requestOptions)
                                .radius(80) // 圆角的角度
                                .into((ImageView)baseViewHolder.getView(R.id.avatar));
                        imageLoader.loadImage(this.mContext, builder.build());
                    } else {
                        ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                        builder.url("http://cdn.example/avatars/" + comment.getmCommentAvatar())
                                .errorPic(R.drawable.ic_ui_avatar)
                                .requestOptions(requestOptions)
                                .radius(80) // 圆角的角度
                                .into((ImageView)baseViewHolder.getView(R.id.avatar));
                        imageLoader.loadImage(this.mContext, builder.build());
                    }
                }else {
                    ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                    builder.placeholder(R.drawable.ic_default_head)
                            .requestOptions(requestOptions)
                            .radius(80) // 圆角的角度
                            .into((ImageView)baseViewHolder.getView(R.id.avatar));
                    imageLoader.loadImage(mContext, builder.build());
                }

                // Anonymous comments show the fixed label 匿名 in place of the author name. Names
                // and content pass through unescapeUnicode before display, and DateUtil formats
                // the date.
                baseViewHolder.setText(R.id.name, (comment.ismAnonymous())? "匿名" :CommonUtils.unescapeUnicode(comment.getmCommentName()))
                .setText(R.id.timestamp, DateUtil.formatDate(comment.getmCommentDate()))
                .setText(R.id.comment, CommonUtils.unescapeUnicode(comment.getmContent()));
                ImageView sexIcon = (ImageView)baseViewHolder.getView(R.id.sex_icon);
                // Visibility is restored first because a recycled row may have been hidden by sex
                // 0 below. Sex 1 and 2 pick the male or female drawable, and any other value
                // leaves the icon visible with whatever image it already had.
                if (sexIcon.getVisibility()== View.GONE)
                {
                    sexIcon.setVisibility(View.VISIBLE);
                }
                switch (comment.getmCommentSex())
                {
                    case 0:
                        sexIcon.setVisibility(View.GONE);
                        break;
                    case 1:
                        sexIcon.setImageResource(R.drawable.male_icon);
                        break;
                    case 2:
                        sexIcon.setImageResource(R.drawable.female_icon);
                        break;
                }
                EggIconText likeCounter = (EggIconText)baseViewHolder.getView(R.id.like_container);
                likeCounter.setTitleText(""+ comment.getmLikedSum());
                // A null like state selects reply_like_bg and true selects reply_like_fg.
                if (comment.getmUserLiked()!=null) {
                    if (comment.getmUserLiked())
                    {
                        likeCounter.setIconImage(R.drawable.reply_like_fg);
                    } }
                else
                {
                    likeCounter.setIconImage(R.drawable.reply_like_bg);
                }
                // A tap anywhere on the row goes to CommentClickListener with this comment. The
                // like container is registered as a child view, so its taps reach the adapter's
                // item-child click listener instead.
                baseViewHolder.itemView.setOnClickListener(new CommentClickListener(this, comment));
                baseViewHolder.addOnClickListener(R.id.like_container);
                break;
            case 1:
                ReplyChild child = (ReplyChild)multiItemEntity;
                // ismType true marks a reply to another reply, drawn with both the responder and
                // respondent names; otherwise only the responder is named. Anonymous replies
                // replace every name with 匿名.
                if (child.ismType())
                {
                    baseViewHolder.setText(R.id.reply,
                            ReplySpanBuilder.buildReplyToReplySpan(mContext,
                                    (child.ismIsanonymous())? "匿名":CommonUtils.unescapeUnicode(child.getmResponderName()),
                                    (child.ismIsanonymous())? "匿名":CommonUtils.unescapeUnicode(child.getmRespondentName()),
                                    CommonUtils.unescapeUnicode(child.getmContent()),child));
                }else
                {

                    baseViewHolder.setText(R.id.reply,
                            ReplySpanBuilder.buildReplySpan(mContext,
                                    (child.ismIsanonymous())? "匿名":CommonUtils.unescapeUnicode(child.getmResponderName()),
                                    CommonUtils.unescapeUnicode(child.getmContent()),
                                    child));
                }
            // Only rows flagged ismLoadMore show the more button, wired to a
            // LoadMoreReplyClickListener for this reply. Other rows hide it, because the holder
            // may be recycled from a row that showed it.
            if (child.ismLoadMore())
            {
                baseViewHolder.getView(R.id.more_button).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.more_button).setOnClickListener(new LoadMoreReplyClickListener(this,child));
            }else
            {
                if (baseViewHolder.getView(R.id.more_button).getVisibility() == View.VISIBLE)
                {
                    baseViewHolder.getView(R.id.more_button).setVisibility(View.GONE);
                }
            }
                ((TextView)baseViewHolder.getView(R.id.reply)).setMovementMethod(new SpanTouchMovementMethod(
                        new ReplyClickListener(this,child)
                ));
        }
    }

    /**
     * Sets the like state of the comment at position and moves its count: any non-null value adds
     * one and null subtracts one, so a count of 5 becomes 6 on a like and 4 on a null. The item at
     * position must be a Comment or the cast throws. Nothing here notifies the adapter, so the
     * caller must refresh the row to show the change.
     */
    public void updateLiked(int position,Boolean linked)
    {
        Comment comment = (Comment) mData.get(position);
        comment.setmUserLiked(linked);
        if(linked!=null)
        {
            comment.setmLikedSum((comment.getmLikedSum()+1));
        }else
        {
            comment.setmLikedSum((comment.getmLikedSum()-1));
        }

        // The comment was changed in place; set stores the same object back at its index.
        mData.set(position,comment);
    }

    /**
     * Hands the avatar view of each attached comment row (type 0; reply rows have no avatar) to
     * imageLoader.clear, last child first. It then drops the loader, so the adapter must not bind
     * rows afterwards or convert fails on the null loader.
     */
    public void cancelAvatarLoads(RecyclerView mrecyleview) {
        if (mrecyleview == null) {
            return;
        }
        for (int i = mrecyleview.getChildCount() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder itemViewHolder = mrecyleview.getChildViewHolder(mrecyleview.getChildAt(i));
            if (itemViewHolder != null && itemViewHolder instanceof BaseViewHolder && itemViewHolder.getItemViewType() == 0) {
                imageLoader.clear(this.mContext, ImageConfig.builder()
                        .into((ImageView) ((BaseViewHolder) itemViewHolder).getView(R.id.avatar))
                        .animate(true)
                        .build());
            }
        }
        imageLoader = null;
    }
}
