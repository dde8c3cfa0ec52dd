/*
 * Makes the tapped row of ActivityPay's way list the only selected one. It records the index in
 * payMode, marks that way selected and shows the select image for it, and marks every other way
 * unselected with the unselect image.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valbetia.egg.R;

class PayAmountSelectListener implements BaseQuickAdapter.OnItemChildClickListener {

    final ActivityPay pay;

    PayAmountSelectListener(ActivityPay pay) {
        super();
        this.pay = pay;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // positions simply holds 0 to size-1, so the loop visits every way. For example, with
        // three ways and position 1, rows 0 and 2 get unselect and row 1 gets select; a position
        // outside the range selects no row and leaves payMode as it was.
        int[] positions = new int[pay.ways.size()];
        for (int i = 0; i < pay.ways.size(); i++) {
            positions[i] = i;
        }

        for (int i : positions) {
            if (i == position) {
                pay.payMode = i;
                ImageView image =  (ImageView) adapter.getViewByPosition(pay.mRecyclerWay, i, R.id.image_select);
                Glide.with(pay.getActivity()).load(R.drawable.select).into(image);
                pay.ways.get(i).setSelected(true);
            } else {
                ImageView image =  (ImageView) adapter.getViewByPosition(pay.mRecyclerWay, i, R.id.image_select);
                Glide.with(pay.getActivity()).load(R.drawable.unselect).into(image);
                pay.ways.get(i).setSelected(false);
            }
        }
    }
}
