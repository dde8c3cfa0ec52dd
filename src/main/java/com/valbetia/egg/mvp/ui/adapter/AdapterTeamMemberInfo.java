/*
 * Renders a team's member list with three row kinds, chosen by TeamMemberTypeDelegate from each
 * item's getmLocal: 0 is a tagged member, 1 a statistics row and 2 a regular member. Member rows
 * of both kinds load the avatar the same way, set nickname and id, and register the avatar as a
 * child click for the host. The statistics row counts sexes across the adapter's data, starting at
 * an index set by the constructor's type argument, and shows male, female and total counts as
 * colored HTML.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.R;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.mvp.model.entity.result.GetTeamInfoResult;

import java.util.List;

public class AdapterTeamMemberInfo extends BaseQuickAdapter<GetTeamInfoResult.TeamMemberInfo, BaseViewHolder> {

    private Context mContext;
    /**
     * Sets how many leading items the statistics count skips: 1 skips one item, and any other
     * value skips two.
     */
    private int type;

    private ImageLoader imageLoader;

    public AdapterTeamMemberInfo(Context context, @Nullable List<GetTeamInfoResult.TeamMemberInfo> data, int type) {
        super(data);
        mContext = context;
        this.type = type;
        if (mContext != null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        }

        // The delegate is set before the layouts are registered; the type numbers must match the
        // cases in convert.
        setMultiTypeDelegate(new TeamMemberTypeDelegate(this));
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.item_team_member_tag)
                .registerItemType(1, R.layout.item_team_member_statistics)
                .registerItemType(2, R.layout.item_team_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetTeamInfoResult.TeamMemberInfo item) {
        switch (helper.getItemViewType()) {
            case 0:
                // getmAvatar must not be null. A value containing "http:" or "https:" is used as is; otherwise
                // it is appended to the image host prefix, keyed by the avatar date.
                if (CommonUtils.isFullUrl(item.getmAvatar())) {
                    ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
                    builder.url(item.getmAvatar());
                    builder.errorPic(R.drawable.ic_ui_avatar);
                    // Radius 80, with the avatar drawable for a failed load.
                    builder.radius(80);
                    builder.into((ImageView) helper.getView(R.id.team_member_tag_portraituri));
                    imageLoader.loadImage(mContext, builder.build());
                } else {
                    ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
                    builder.url("http://images.example/egg222/" + item.getmAvatar());
                    builder.signature(new ObjectKey(item.getmAvatarDate()));
                    builder.errorPic(R.drawable.ic_ui_avatar);
                    builder.radius(80);
                    builder.into((ImageView) helper.getView(R.id.team_member_tag_portraituri));
                    imageLoader.loadImage(mContext, builder.build());
                }
                helper.setText(R.id.team_member_tag_nickename, CommonUtils.unescapeUnicode(item.getmNickName()));
                // The chacha_eggId format string takes the member's user id.
                helper.setText(R.id.team_member_tag_eggId, String.format(mContext.getResources().getString(R.string.chacha_eggId), item.getmUserId()));
                // Registered as a child click, so taps on the avatar go to the host's child-click
                // listener.
                helper.addOnClickListener(R.id.team_member_tag_portraituri);
                break;
            case 1:
                // Counts are rebuilt over the whole list every time this row binds. Sex 1 counts
                // as male; every other value, 0 included, counts as female.
                int maleCount = 0, femaleCount = 0;
                if (type == 1) {
                    // Example: type 1 with five items whose sexes at indices 1 to 4 are 1, 2, 1, 0
                    // gives male 2 and female 2.
                    for (int i = 1; i < getData().size(); i++) {
                        if (getData().get(i).getmSex() == 1) {
                            maleCount++;
                        } else {
                            femaleCount++;
                        }
                    }
                } else {
                    // Starts at index 2; with fewer than three items the loop does not run and the
                    // row shows 0/0/0.
                    for (int i = 2; i < getData().size(); i++) {
                        if (getData().get(i).getmSex() == 1) {
                            maleCount++;
                        } else {
                            femaleCount++;
                        }
                    }
                }
                // Male count in blue, female count in red and the total uncolored, for example
                // 2/2/4.
                helper.setText(R.id.team_member_statistics_sum, Html.fromHtml("<font color = '#0000ff'>" + maleCount + "</font>/" +
                        "<font color = '#ff0000'>" + femaleCount + "</font>/" + (maleCount + femaleCount)));
                break;
            case 2:
                // Same avatar rules as the tag row, targeting this layout's view ids.
                if (CommonUtils.isFullUrl(item.getmAvatar())) {
                    ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
                    builder.url(item.getmAvatar());
                    builder.errorPic(R.drawable.ic_ui_avatar);
                    builder.radius(80);
                    builder.into((ImageView) helper.getView(R.id.team_member_portraituri));
                    imageLoader.loadImage(mContext, builder.build());
                } else {
                    ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
                    builder.url("http://images.example/egg222/" + item.getmAvatar());
                    builder.signature(new ObjectKey(item.getmAvatarDate()));
                    builder.errorPic(R.drawable.ic_ui_avatar);
                    builder.radius(80);
                    builder.into((ImageView) helper.getView(R.id.team_member_portraituri));
                    imageLoader.loadImage(mContext, builder.build());
                }
                helper.setText(R.id.team_member_nickename, CommonUtils.unescapeUnicode(item.getmNickName()));
                helper.setText(R.id.team_member_eggId, String.format(mContext.getResources().getString(R.string.chacha_eggId), item.getmUserId()));
                helper.addOnClickListener(R.id.team_member_portraituri);
                break;
            default:
                break;
        }
    }
}
