/*
 * Shows each purchase option as an item_pay row, using a holder that caches the title, subtitle
 * and pay button views. convert sets the code and title, puts the price into the pay_count string,
 * and registers the button as a child click so that the host's child-click listener gets the taps.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.activity.ActivityPay;

import java.util.List;

public class AdapterPayAmount extends BaseQuickAdapter<ActivityPay.PayAmount, AdapterPayAmount.PayAmountViewHolder> {

    private Context mContext;

    public AdapterPayAmount(Context context, @Nullable List<ActivityPay.PayAmount> data) {
        super(R.layout.item_pay, data);
        mContext = context;
    }

    @Override
    protected void convert(PayAmountViewHolder helper, ActivityPay.PayAmount item) {
        helper.titleView.setText(item.getCode());
        helper.subtitleView.setText(item.getTitle());
        // intValue drops any fractional part of the price, so a price of 6.9 is shown as 6.
        helper.payButton.setText(String.format(mContext.getResources().getString(R.string.pay_count), item.getPrice().intValue()));
        helper.addOnClickListener(R.id.pay_count_button);
    }

    /**
     * Looks up the three views once for each holder, so convert never calls findViewById when a
     * row is rebound.
     */
    public class PayAmountViewHolder extends BaseViewHolder {
        TextView titleView;
        TextView subtitleView;
        Button payButton;

        public PayAmountViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.pay_title);
            this.subtitleView = view.findViewById(R.id.pay_subtitle);
            this.payButton = view.findViewById(R.id.pay_count_button);
        }
    }
}
