/*
 * Lists payment methods as item_pay_way rows, each with an icon, a name and a check image that
 * follows item.isSelected(). The check view is registered as a child click. The image is only read
 * from isSelected on each bind, so whoever changes the selection must update the items and refresh
 * the list to see the check move.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.activity.ActivityPay;

import java.util.List;

public class AdapterPayWay extends BaseQuickAdapter<ActivityPay.PayWay, AdapterPayWay.PayWayHolder> {
    private Context mContext;

    public AdapterPayWay(Context context, @Nullable List<ActivityPay.PayWay> data) {
        super(R.layout.item_pay_way, data);
        mContext = context;
    }

    @Override
    protected void convert(PayWayHolder helper, ActivityPay.PayWay item) {

        ImageView iconView = helper.iconView;
        iconView.setImageResource(item.getIcon());
        helper.labelView.setText(item.getName());
        helper.addOnClickListener(R.id.pay_way_check);

        // Both branches load an image into checkView, so a recycled row always gets the right
        // state rather than the one it was last bound to.
        if (item.isSelected()) {
            Glide.with(mContext).load(R.drawable.pay_selected).into(helper.checkView);
        } else {
            Glide.with(mContext).load(R.drawable.pay_unselect).into(helper.checkView);
        }

    }

    /**
     * Caches the icon, label and check views for each holder.
     */
    public class PayWayHolder extends BaseViewHolder {
        ImageView iconView;
        TextView labelView;
        ImageView checkView;

        public PayWayHolder(View view) {
            super(view);
            this.iconView = view.findViewById(R.id.pay_icon);
            this.labelView = view.findViewById(R.id.pay_label);
            this.checkView = view.findViewById(R.id.pay_way_check);
        }
    }
}
