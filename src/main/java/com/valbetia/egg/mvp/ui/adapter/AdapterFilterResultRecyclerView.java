/*
 * Turns each FilterUserInfo from a user filter result into a list row with nickname, signature,
 * avatar, age label and sex icon. The constructor takes the app's ImageLoader from the context.
 * convert uses that loader for the avatar and the sex icon on every bind. releaseImages clears the
 * avatar loads of the rows currently attached and then sets the loader to null, so it has to come
 * after the last bind.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import com.valbetia.egg.mvp.model.entity.result.FilterUserResult;

import java.util.List;

public class AdapterFilterResultRecyclerView extends BaseQuickAdapter<FilterUserResult.FilterUserInfo, AdapterFilterResultRecyclerView.FilterResultViewHolder> {
    private ImageLoader imageLoader;
    private Context mContext;

    /**
     * The image loader is obtained only when a context is passed; with a null context the
     * imageLoader field stays null.
     */
    public AdapterFilterResultRecyclerView(Context context,@LayoutRes int layoutResId, @Nullable List<FilterUserResult.FilterUserInfo> data) {
        super(layoutResId, data);
        mContext = context;
        if (mContext != null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
    }

    @Override
    protected void convert(FilterResultViewHolder holder, FilterUserResult.FilterUserInfo item) {
        // A null signature is replaced with a fixed fallback text. An empty string is not replaced
        // and is shown as it is.
        String signature = item.getSignature();
        if (signature == null) signature = "此人很懒，什么都没有写..";
        // Both texts go through CommonUtils.unescapeUnicode before display and are set by view id
        // through the BaseViewHolder chain.
        holder.setText(R.id.tv_filter_result_nickname, CommonUtils.unescapeUnicode(item.getNickName()))
                .setText(R.id.tv_filter_result_signature, CommonUtils.unescapeUnicode(signature));
        // An avatar containing "http:" or "https:" is used as the full URL. Anything else is a path under the
        // uploads base, keyed by avatar date so a new avatar under the same name gets a new cache
        // key.
        if (CommonUtils.isFullUrl(item.getAvatar())) {
            // Both branches use the same error drawable and radius 80; only the relative-path
            // branch adds the date signature.
            imageLoader.loadImage(mContext, ImageConfig.builder().url(item.getAvatar()).errorPic(R.drawable.ic_ui_avatar).radius(80).into(holder.avatar).build());
        } else {
            imageLoader.loadImage(mContext, ImageConfig.builder().url("http://media.example/uploads/" + item.getAvatar()).signature(new ObjectKey(item.getAvatarDate()))
                    .errorPic(R.drawable.ic_ui_avatar).radius(80).into(holder.avatar).build());
        }

        // Rows are recycled, so a label hidden for an earlier item is made visible again before
        // this item decides. Example: a row last used for an age-0 item is INVISIBLE; binding an
        // item with age 25 makes it visible and formats 25 into the age string resource.
        if (holder.age.getVisibility() == View.INVISIBLE) holder.age.setVisibility(View.VISIBLE);
        if (item.getAge() != 0) holder.age.setText(String.format(mContext.getResources().getString(R.string.fragment_contacts_Item_Age), item.getAge()));
        else {
            // INVISIBLE rather than GONE keeps the label's space, so the row layout does not shift
            // for items without an age.
            holder.age.setVisibility(View.INVISIBLE);
        }

        // Sex 1 picks the male drawable, 2 the female drawable and 0 hides the view; any other
        // value keeps the default male drawable on a visible view.
        int icon = R.drawable.ic_ui_floating_male;
        if (holder.sexIcon.getVisibility() == View.GONE) holder.sexIcon.setVisibility(View.VISIBLE);
        switch (item.getSex()) {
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
        // Sex 0 skips the request, so the hidden view gets no load. The chosen drawable is passed
        // as the placeholder of a request that has no url.
        if (item.getSex() != 0) {
            imageLoader.loadImage(mContext, ImageConfig.builder().placeholder(icon).width(R.color.lightgrey).radius(25).into(holder.sexIcon).build());
        }
    }

    /**
     * 清除图片缓存
     *
     */
    public void releaseImages(RecyclerView mRv) {
        // Only rows currently attached to the RecyclerView are visited, last to first, and only
        // holders of this adapter's type get a clear request for their avatar. Detached or
        // recycled rows are not touched. The loader reference is dropped after the loop, including
        // when there are no children.
        if (mRv == null)
            return;
        for (int i = mRv.getChildCount() - 1; i >= 0; i--) {
            View view = mRv.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = mRv.getChildViewHolder(view);
            if (viewHolder!=null&&viewHolder instanceof FilterResultViewHolder) {
                FilterResultViewHolder newViewHolder = (FilterResultViewHolder) viewHolder;
                imageLoader.clear(mContext, ImageConfig.builder()
                        .into(newViewHolder.avatar)
                        .animate(true)
                        .build());
            }
        }
        imageLoader=null;
    }

    /**
     * Looks up the row's views once per holder, so convert reads fields instead of searching the
     * layout on each bind.
     */
    class FilterResultViewHolder extends BaseViewHolder {

        ImageView avatar;

        ImageView sexIcon;

        TextView nickname;

        TextView signature;

        TextView age;

        public FilterResultViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_filter_result_avatar);
            sexIcon = view.findViewById(R.id.iv_filter_result_sex);
            nickname = view.findViewById(R.id.tv_filter_result_nickname);
            signature = view.findViewById(R.id.tv_filter_result_signature);
            age = view.findViewById(R.id.tv_filter_result_age);
        }
    }
}
