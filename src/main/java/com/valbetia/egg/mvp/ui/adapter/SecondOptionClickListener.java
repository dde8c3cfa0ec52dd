/*
 * Passes a click straight to the owning album adapter as openAlbum(2, 2), differing from
 * FirstOptionClickListener only in the second argument.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.view.View;

class SecondOptionClickListener implements View.OnClickListener {
	final AlbumGridAdapter adapter;
	
	SecondOptionClickListener(AlbumGridAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View ignored) {
		adapter.openAlbum(2, 2);
	}
}
