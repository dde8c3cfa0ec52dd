package com.valbetia.egg.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;

/**
 * Records the box's checked state for the holder's current adapter position, which is read back at
 * bind time.
 */
class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final ImageGridAdapter adapter;
	final RecyclerView.ViewHolder holder;
	
	CheckChangeListener(ImageGridAdapter adapter, RecyclerView.ViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		adapter.checkedStates.put(holder.getAdapterPosition(), isChecked);
	}
}
