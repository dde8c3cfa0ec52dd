/*
 * Shows withdrawal records as cards, each holder caching its four text views, so convert only
 * copies the record's creation time, amount, status and balance into them.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.model.entity.bean.DrawCash;

import java.util.List;

public class AdapterDrawCashRecord extends BaseQuickAdapter<DrawCash, AdapterDrawCashRecord.DrawCashRecordViewHolder> {

    public AdapterDrawCashRecord(@Nullable List<DrawCash> data) {
        super(R.layout.item_draw_cash_record_card, data);
    }

    @Override
    protected void convert(DrawCashRecordViewHolder drawCashRecordViewHolder, DrawCash drawCash) {
        drawCashRecordViewHolder.createTimeView.setText(drawCash.getCreatetime());
        // The amount gets a "+ " prefix. The balance is concatenated to an empty string so that
        // setText receives text, since a bare int would be read as a resource id.
        drawCashRecordViewHolder.amountView.setText("+ "+drawCash.getAmount());
        drawCashRecordViewHolder.statusView.setText(drawCash.getStatus());
        drawCashRecordViewHolder.balanceView.setText(""+drawCash.getBalance());
    }
    /**
     * The views are looked up once per inflated card, so every id must exist in
     * item_draw_cash_record_card.
     */
    public class DrawCashRecordViewHolder extends BaseViewHolder

    {
        TextView createTimeView;
        TextView amountView;
        TextView statusView;
        TextView balanceView;
        public DrawCashRecordViewHolder(View itemView) {
            super(itemView);
            createTimeView = itemView.findViewById(R.id.create_time);
            amountView = itemView.findViewById(R.id.amount);
            statusView = itemView.findViewById(R.id.status);
            balanceView = itemView.findViewById(R.id.balance);
        }
    }

}
