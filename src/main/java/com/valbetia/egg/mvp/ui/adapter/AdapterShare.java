/*
 * Shows share targets as icon-and-text rows in the item_setting layout. A ShareItem carries either
 * a drawable resource id or a uri, plus text. convert binds only items that carry a drawable. A
 * uri-only item leaves its row's icon and text as they were, which means layout defaults or
 * whatever a recycled holder last showed. This adapter never reads uri.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valbetia.egg.R;
import com.valbetia.egg.base.BaseBean;

import java.util.List;

public class AdapterShare extends BaseQuickAdapter<AdapterShare.ShareItem, AdapterShare.ShareViewHolder> {

    private Context context;

    public AdapterShare(Context mContext, @Nullable List<ShareItem> data) {
        super(R.layout.item_setting, data);
        context = mContext;
    }

    @Override
    protected void convert(ShareViewHolder helper, ShareItem item) {
        // Only items built with a drawable id are bound; for the others, both the icon and the
        // text are skipped.
        if (item.getDrawableSrc() != null) {
            // Glide loads the resource id into the icon view.
            Glide.with(context).load(item.getDrawableSrc()).into(helper.iconView);
            helper.textView.setText(item.getText());
        }
    }

    public class ShareViewHolder extends BaseViewHolder {
        ImageView iconView;
        TextView textView;

        public ShareViewHolder(View view) {
            super(view);
            this.iconView = view.findViewById(R.id.setting_icon);
            this.textView = view.findViewById(R.id.setting_text);
        }
    }

    /**
     * Plain data holder: one constructor sets drawableSrc and the other sets uri, each with text,
     * so the field not given stays null until its setter is called.
     */
    public static class ShareItem extends BaseBean {
        private Integer drawableSrc;
        private String text;
        private String uri;

        public ShareItem(@DrawableRes Integer src, String text) {
            this.drawableSrc = src;
            this.text = text;
        }

        public ShareItem(String uri, String text) {
            this.uri = uri;
            this.text = text;
        }

        public Integer getDrawableSrc() {
            return drawableSrc;
        }

        public String getText() {
            return text;
        }

        public String getUri() {
            return uri;
        }

        public void setDrawableSrc(@DrawableRes Integer drawableSrc) {
            this.drawableSrc = drawableSrc;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }
}
