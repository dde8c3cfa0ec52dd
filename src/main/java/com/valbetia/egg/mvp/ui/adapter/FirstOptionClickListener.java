/*
 * Passes a click straight to the owning album adapter as openAlbum(2, 1);
 * SecondOptionClickListener passes (2, 2).
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.view.View;

class FirstOptionClickListener implements View.OnClickListener {
	final AlbumGridAdapter adapter;
	
	FirstOptionClickListener(AlbumGridAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View view) {
		adapter.openAlbum(2, 1);
	}
}
