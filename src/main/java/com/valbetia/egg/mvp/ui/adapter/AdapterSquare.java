/*
 * Binds leaderboard users into item_square rows with a round avatar, nickname and sex icon. The
 * protected constructor takes no context, so convert gets the context and ImageLoader from the
 * first bound holder's view and reuses them afterwards. An avatar that is a full URL is loaded as
 * given. Any other avatar is joined to the image-host prefix and loaded with an avatar-date
 * signature, so a new avatar stored under the same path is not served from cache.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.R;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.mvp.model.entity.result.LeaderboardsListResult;

public class AdapterSquare extends BaseQuickAdapter<LeaderboardsListResult.LeaderboardsUserInfo, AdapterSquare.SquareViewHolder> {

    private Context mContext;
    private ImageLoader imageLoader;

    protected AdapterSquare() {
        super(R.layout.item_square);

    }

    @Override
    protected void convert(SquareViewHolder helper, LeaderboardsListResult.LeaderboardsUserInfo item) {
        // Lazy setup on the first bind: the context comes from the row view and is kept for later
        // binds.
        if (imageLoader == null) {
            mContext = helper.itemView.getContext();
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }

        // A uri containing "http:" or "https:" is loaded as is. Any other uri is a path appended to the image
        // host prefix.
        if (CommonUtils.isFullUrl(item.getPortraituri())) {
            ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
            builder.url(item.getPortraituri());
            builder.width(R.drawable.ic_ui_avatar);
            builder.errorPic(R.drawable.ic_ui_avatar);
            // Radius 200, with the avatar drawable for a failed load.
            builder.radius(200);
            builder.into(helper.avatarView);
            imageLoader.loadImage(mContext, builder.build());
        } else {
            ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
            builder.url("http://images.example/egg222/" + item.getPortraituri());
            // ObjectKey makes the avatar date part of the Glide cache key, so a changed date
            // forces a reload.
            builder.signature(new ObjectKey(item.getAvatarDate()));
            builder.width(R.drawable.ic_ui_avatar);
            builder.errorPic(R.drawable.ic_ui_avatar);
            builder.radius(200);
            builder.into(helper.avatarView);
            imageLoader.loadImage(mContext, builder.build());
        }

        helper.nicknameView.setText(CommonUtils.unescapeUnicode(item.getNickname()));

        // A recycled holder may have hidden the icon for a sex-0 user, so it is made visible
        // first.
        if (helper.sexView.getVisibility() == View.GONE) {
            helper.sexView.setVisibility(View.VISIBLE);
        }
        // Sex 0 hides the icon, 1 shows male and 2 shows female; any other value leaves resource
        // at the male default, so it shows the male icon.
        int resource = R.drawable.friends_sex_male;
        switch (item.getSex()) {
            case 0:
                helper.sexView.setVisibility(View.GONE);
                break;
            case 1:
                break;
            case 2:
                resource = R.drawable.friends_sex_female;
        }
        // Skips setting an image on a view that case 0 just hid.
        if (item.getSex() != 0) {
            helper.sexView.setImageResource(resource);
        }
    }

    /**
     * Caches the avatar, nickname and sex views for each holder.
     */
    class SquareViewHolder extends BaseViewHolder {
        ImageView avatarView;
        TextView nicknameView;
        ImageView sexView;

        public SquareViewHolder(View view) {
            super(view);
            this.avatarView = view.findViewById(R.id.square_portraituri);
            this.sexView = view.findViewById(R.id.square_sex);
            this.nicknameView = view.findViewById(R.id.square_nickename);
        }
    }
}
