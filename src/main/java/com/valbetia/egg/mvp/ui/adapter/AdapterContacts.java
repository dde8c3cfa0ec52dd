/*
 * Binds friend entries to contact rows, each a ContactViewHolder that looks up its child views
 * once when it is created. convert fills in the nickname and signature, loads the avatar and sex
 * icon through the app image loader, and shows or hides the age. Views that a previous row may
 * have hidden are made visible again before each decision. cancelAvatarLoads clears avatar
 * requests for attached rows and releases the loader.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valbetia.egg.R;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import java.util.List;

public class AdapterContacts extends BaseQuickAdapter<FriendsBean, AdapterContacts.ContactViewHolder> {
    private Context context;

    /**
     * Caches the row's child views so that convert avoids repeated findViewById calls.
     */
    class ContactViewHolder extends BaseViewHolder {
        TextView nicknameView;
        TextView signatureView;
        ImageView avatarView;
        ConstraintLayout containerLayout;
        ImageView sexIcon;
        TextView ageView;

        public ContactViewHolder(View view) {
            super(view);
            nicknameView = view.findViewById(R.id.nickname);
            signatureView = view.findViewById(R.id.signature);
            avatarView = view.findViewById(R.id.avatar);
            containerLayout = view.findViewById(R.id.container_layout);
            sexIcon = view.findViewById(R.id.sex_icon);
            ageView = view.findViewById(R.id.age);
        }
    }

    /**
     * The caller chooses the row layout, which must contain every id that ContactViewHolder looks
     * up. A null context leaves imageLoader unset, yet convert uses it for every row.
     */
    public AdapterContacts(Context context, @LayoutRes int layoutResId, @Nullable List<FriendsBean> data) {
        super(layoutResId, data);
        this.context = context;
        if (this.context != null) {
            this.imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this.context).imageLoader();
        }
    }

    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @Override
    protected void convert(ContactViewHolder contactViewHolder, FriendsBean friendsBean) {

        String signature = friendsBean.getmSignature();
        // A null signature is replaced by a fixed placeholder sentence, while an empty string is
        // shown as is.
        if (signature == null) {
            signature = "此人很懒，什么都没有写..";
        }
        contactViewHolder.setText(R.id.nickname, CommonUtils.unescapeUnicode(friendsBean.getmNickName()))
                .setText(R.id.signature, CommonUtils.unescapeUnicode(signature));

        // Full "http:" or "https:" URLs load as given. Relative paths get the CDN base plus an ObjectKey
        // signature from the avatar date, so a new date makes Glide fetch instead of reusing the
        // cached image.
        if (CommonUtils.isFullUrl(friendsBean.getmAvatar()))
        {
            ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
            builder.url(friendsBean.getmAvatar())
                    .width(R.drawable.ic_ui_avatar)
                    .errorPic(R.drawable.ic_ui_avatar)
                    .requestOptions(requestOptions)
                    .radius(80) // 圆角的角度
                    .into(contactViewHolder.avatarView);
            imageLoader.loadImage(context, builder.build());
        }else
        {
            ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
            builder.width(R.drawable.ic_ui_avatar)
                    .url("http://cdn.example/avatars/"+friendsBean.getmAvatar())
                    .signature(new ObjectKey(friendsBean.getmAvatarDate()))
                    .errorPic(R.drawable.ic_ui_avatar)
                    .requestOptions(requestOptions)
                    .radius(80) // 圆角的角度
                    .into(contactViewHolder.avatarView);
            imageLoader.loadImage(context, builder.build());
        }

        // Age 0 hides the field with INVISIBLE, which keeps its space in the layout; any other age
        // is formatted with the R.string.age pattern. Visibility is restored first because a
        // recycled holder may still be invisible.
        if (contactViewHolder.ageView.getVisibility()== View.INVISIBLE) {
            contactViewHolder.ageView.setVisibility(View.VISIBLE);
        }
        if (friendsBean.getmAge() != 0) {
            contactViewHolder.ageView.setText(String.format(this.mContext.getResources().getString(R.string.age), friendsBean.getmAge()));
        } else {
            contactViewHolder.ageView.setVisibility(View.INVISIBLE);
        }

        ImageView sexIcon = contactViewHolder.sexIcon;
        if (sexIcon.getVisibility() == View.GONE)
        {
            sexIcon.setVisibility(View.VISIBLE);
        }
        // Sex 0 hides the icon, and 1 or 2 load the male or female drawable as a placeholder with
        // radius 25. Other values leave the icon visible with its previous image.
        switch (friendsBean.getmSex())
        {
            case 0:
                sexIcon.setVisibility(View.GONE);
                break;
            case 1:

                ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
                builder.placeholder(R.drawable.male_icon)
                        .width(R.color.lightgrey)
                        .radius(25) // 圆角的角度
                        .into(contactViewHolder.sexIcon);
                imageLoader.loadImage(mContext, builder.build());

                break;
            case 2:

                // Reuses the builder variable declared under case 1, which is in scope for the
                // whole switch block. Assigning a fresh builder means no settings carry over.
                builder = ImageConfig.builder();
                builder.placeholder(R.drawable.female_icon)
                        .width(R.color.lightgrey)
                        .radius(25) // 圆角的角度
                        .into(contactViewHolder.sexIcon);
                imageLoader.loadImage(mContext, builder.build());

                break;
        }

    }

    /**
     * Clears the avatar request of each attached ContactViewHolder, from the last child to the
     * first, then drops the loader. After this convert must not run, because it calls loadImage on
     * that loader. A null RecyclerView is ignored.
     */
    public void cancelAvatarLoads(RecyclerView mrecyleview) {
        if (mrecyleview == null) {
            return;
        }
        for (int i = mrecyleview.getChildCount() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder itemViewHolder = mrecyleview.getChildViewHolder(mrecyleview.getChildAt(i));
            if (itemViewHolder != null && itemViewHolder instanceof ContactViewHolder) {
                imageLoader.clear(this.mContext, ImageConfig.builder()
                        .into(((ContactViewHolder) itemViewHolder).avatarView)
                        .animate(true)
                        .build());
            }
        }
        imageLoader = null;
    }
}
