/*
 * Opens ActivityDataCard for a tapped row of ActivityFilterResult and passes that row's user id as
 * the "userid" extra.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valbetia.egg.mvp.model.entity.result.FilterUserResult;

class FilterResultItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ActivityFilterResult filterResult;

    FilterResultItemClickListener(ActivityFilterResult activity) {
        super();
        this.filterResult = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(filterResult, ActivityDataCard.class);
        // Reads from filterUserList rather than from the adapter's data, so that list must match
        // the adapter's positions; an index past its end throws.
        intent.putExtra("userid", filterResult.filterUserList.get(position).getUserId());
        filterResult.startActivity(intent);
    }

}
