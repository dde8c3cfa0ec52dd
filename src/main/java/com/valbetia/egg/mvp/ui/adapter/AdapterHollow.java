/*
 * Turns Post items into feed rows: an avatar or anonymous placeholder, an optional content image,
 * nickname, time, sex icon, optional title, body text, like and dislike state with counts, reply
 * count and tags. convert also registers child click listeners for the tag, like and dislike
 * views. updateLikeState edits a post's like fields in the backing list in place and does not
 * notify the adapter, so the caller must trigger a rebind for the row to change. releaseImages
 * clears image loads on the attached rows and sets the loader to null, so it must follow the last
 * bind.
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
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.R;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.DateUtil;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.weight.EggIconText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterHollow extends BaseQuickAdapter<Post, AdapterHollow.HollowViewHolder> {
    private ImageLoader imageLoader;
    private Context mContext;

    /**
     * The image loader is obtained only for a non-null context; otherwise the field stays null.
     */
    public AdapterHollow(Context context, int layoutResId, @Nullable List<Post> data) {
        super(layoutResId, data);
        mContext = context;
        if (mContext != null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
    }

    @Override
    protected void convert(HollowViewHolder holder, Post item) {
        // Anonymous posts never load the author's avatar. They get a fixed drawable as
        // placeholder, with the same circle crop and radius as real avatars.
        if(!item.isIsanonymous()){//是否匿名
            // A full URL is loaded as it is. Otherwise the avatar is a path under the uploads
            // base, with the avatar date as signature so that a changed avatar at the same path
            // gets a new cache entry.
            if (CommonUtils.isFullUrl(item.getAvatar())){
                imageLoader.loadImage(mContext, ImageConfig.builder().url(item.getAvatar()).errorPic(R.drawable.ic_ui_avatar)
                        .requestOptions(RequestOptions.bitmapTransform(new CircleCrop())).radius(80).into(holder.avatar).build());
            }else{
                imageLoader.loadImage(mContext, ImageConfig.builder().url("http://media.example/uploads/"+item.getAvatar()).signature(new ObjectKey(item.getAvatarDate()))
                        .errorPic(R.drawable.ic_ui_avatar)
                        .requestOptions(RequestOptions.bitmapTransform(new CircleCrop())).radius(80).into(holder.avatar).build());
            }
        }else{
            imageLoader.loadImage(mContext, ImageConfig.builder().placeholder(R.drawable.ic_ui_card_backgraound).requestOptions(RequestOptions.bitmapTransform(new CircleCrop())).radius(80).into(holder.avatar).build());
        }
        // The content image is shown only when its name is non-empty. A null or empty name sets
        // the view to GONE, so it takes no space; a present name is always appended to the uploads
        // base.
        if (!TextUtils.isEmpty(item.getContentimage())) {
            holder.contentImage.setVisibility(View.VISIBLE);
            imageLoader.loadImage(mContext, ImageConfig.builder().url("http://media.example/uploads/" + item.getContentimage()).errorPic(R.drawable.ic_errorphoto_pla).radius(400).into(holder.contentImage).build());
        } else {
            holder.contentImage.setVisibility(View.GONE);
        }
        // Anonymous posts show a fixed label instead of the author's nickname.
        holder.nickname.setText(item.isIsanonymous() ? "匿名" : CommonUtils.unescapeUnicode(item.getNickname()));
        holder.time.setText(DateUtil.formatDate(item.getLastupdatetimeDate()));

        int icon = R.drawable.ic_ui_floating_male;
        // Sex 1 and 2 choose the male or female drawable. Sex 0 hides the view. Any other value
        // keeps the male default on a visible view.
        if (holder.sexIcon.getVisibility() == View.GONE) holder.sexIcon.setVisibility(View.VISIBLE);
        switch (item.getUsersex()) {
            case 0:
                holder.sexIcon.setVisibility(View.GONE);
                break;
            case 1:
                icon = R.drawable.ic_ui_floating_male;
                break;
            case 2:
                icon = R.drawable.ic_ui_floating_female;
                break;
        }

        // The drawable is set directly as a resource. For sex 0 the view stays GONE and keeps
        // whatever image the recycled row had.
        if (item.getUsersex() != 0) holder.sexIcon.setImageResource(icon);


        // A null or empty title hides the title view with GONE. Otherwise the unescaped title is
        // shown.
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(CommonUtils.unescapeUnicode(item.getTitle()));
        } else {
            holder.title.setVisibility(View.GONE);
        }
        holder.content.setText(CommonUtils.unescapeUnicode(item.getContenttext()));

        // getUserLiked is three-state: true means liked, false means disliked, and null means
        // neither. At most one of the two icons ends up in its selected drawable.
        if (item.getUserLiked() != null) {
            if (item.getUserLiked()) {
                holder.likes.setIconImage(R.drawable.ic_ui_like_select);
                holder.dislikes.setIconImage(R.drawable.ic_ui_dislike_noselect);
            } else {
                holder.dislikes.setIconImage(R.drawable.ic_ui_dislike_select);
                holder.likes.setIconImage(R.drawable.ic_ui_like_noselect);
            }
        } else {
            holder.dislikes.setIconImage(R.drawable.ic_ui_dislike_noselect);
            holder.likes.setIconImage(R.drawable.ic_ui_like_noselect);
        }

        // Counts are shown as plain decimal strings built by concatenation.
        holder.likes.setTitleText(item.getLikedSum() + "");
        holder.replies.setTitleText(item.getAllMyReplysSum() + "");
        holder.dislikes.setTitleText(item.getDislikedSum() + "");

        if (!TextUtils.isEmpty(item.getTags())) {
            holder.tags.setVisibility(View.VISIBLE);
            holder.tags.setTitleText(CommonUtils.unescapeUnicode(item.getTags()));
        } else {
            holder.tags.setVisibility(View.GONE);
        }

        // Listeners are registered on every bind so that BaseQuickAdapter's item-child click
        // callback receives taps on the tag, like and dislike views; the reply view gets none.
        holder.addOnClickListener(R.id.eit_post_item_tag)
                .addOnClickListener(R.id.eit_post_item_like).addOnClickListener(R.id.eit_post_item_dislike);
    }

    /**
     * 根据 type 和 ising 更新帖子的赞、踩状态与数量
     */
    public void updateLikeState(int position, int type, boolean ising) {
        // Each case assumes a starting state and applies one transition. Case 0 leaves a like: to
        // neither if ising, otherwise to a dislike. Case 1 leaves a dislike: to a like if ising,
        // otherwise to neither. Case 2 starts from neither: to a like if ising, otherwise to a
        // dislike. Example: a post with 5 likes and 2 dislikes, given type 1 and ising true,
        // becomes liked with 6 likes and 1 dislike. Any other type changes nothing. position
        // indexes mData directly and must be within its size.
        Post hollowBean = mData.get(position);
        switch (type) {
            case 0:
                if (ising) {
                    hollowBean.setUserLiked(null);
                    hollowBean.setLikedSum(hollowBean.getLikedSum() - 1);
                } else {
                    hollowBean.setUserLiked(false);
                    hollowBean.setLikedSum(hollowBean.getLikedSum() - 1);
                    hollowBean.setDislikedSum(hollowBean.getDislikedSum() + 1);
                }
                break;
            case 1:
                if (ising) {
                    hollowBean.setUserLiked(true);
                    hollowBean.setLikedSum(hollowBean.getLikedSum() + 1);
                    hollowBean.setDislikedSum(hollowBean.getDislikedSum() - 1);
                } else {
                    hollowBean.setUserLiked(null);
                    hollowBean.setDislikedSum(hollowBean.getDislikedSum() - 1);
                }
                break;
            case 2:
                if (ising) {
                    hollowBean.setUserLiked(true);
                    hollowBean.setLikedSum(hollowBean.getLikedSum() + 1);
                } else {
                    hollowBean.setUserLiked(false);
                    hollowBean.setDislikedSum(hollowBean.getDislikedSum() + 1);
                }
                break;
        }
        // The post was already edited in place, so set stores the same object back at position. No
        // notify call happens here.
        mData.set(position, hollowBean);
    }

    /**
     * 清除图片缓存
     *
     */
    public void releaseImages(RecyclerView mRv) {
        // Only attached rows are visited. The avatar is always cleared; the content image is
        // cleared only when visible, which for a bound row means its post had a content image
        // name.
        if (mRv == null)
            return;
        for (int i = mRv.getChildCount() - 1; i >= 0; i--) {
            View view = mRv.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = mRv.getChildViewHolder(view);
            if (viewHolder!=null&&viewHolder instanceof HollowViewHolder) {
                HollowViewHolder newViewHolder = (HollowViewHolder) viewHolder;
                imageLoader.clear(mContext, ImageConfig.builder()
                        .into(newViewHolder.avatar)
                        .animate(true)
                        .build());
                if (newViewHolder.contentImage!=null&&newViewHolder.contentImage.getVisibility()==View.VISIBLE){
                    imageLoader.clear(mContext, ImageConfig.builder()
                            .into(newViewHolder.contentImage)
                            .animate(true)
                            .build());
                }
            }
        }
        // After this the field is null, and convert would need a new loader before binding again.
        imageLoader=null;
    }

    /**
     * The ids eit_post_item_tag, _like and _dislike looked up here are the same ones convert
     * passes to addOnClickListener.
     */
    class HollowViewHolder extends BaseViewHolder {

        CircleImageView avatar;

        ImageView sexIcon;

        TextView nickname;

        TextView time;

        TextView content;

        TextView title;

        ImageView contentImage;

        EggIconText likes;

        EggIconText replies;

        EggIconText dislikes;

        EggIconText tags;

        public HollowViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_hollow_avatar);
            nickname = view.findViewById(R.id.tv_hollow_nickname);
            time = view.findViewById(R.id.tv_hollow_time);
            title = view.findViewById(R.id.tv_hollow_title);
            content = view.findViewById(R.id.tv_hollow_content);
            sexIcon = view.findViewById(R.id.iv_item_hollow_sex_icon);
            contentImage = view.findViewById(R.id.iv_hollow_content_img);
            tags = view.findViewById(R.id.eit_post_item_tag);
            likes = view.findViewById(R.id.eit_post_item_like);
            replies = view.findViewById(R.id.eit_post_item_reply);
            dislikes = view.findViewById(R.id.eit_post_item_dislike);
        }
    }
}
