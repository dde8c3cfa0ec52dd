/*
 * Opens the photo viewer at the tapped picture. It passes the full list of photo addresses, built
 * from the adapter's photo names, together with the picture's index.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valbetia.egg.mvp.ui.activity.ActivityPhoto;

import java.util.ArrayList;
import java.util.Iterator;

class PhotoClickListener implements View.OnClickListener {
	final AlbumGridAdapter adapter;
	final RecyclerView.ViewHolder holder;
	
	PhotoClickListener(AlbumGridAdapter adapter, RecyclerView.ViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public void onClick(View v) {
		ArrayList<String> urlList = new ArrayList<>();
		Iterator iterator = adapter.photos.iterator();
		String sep = "http://media.example/photos/";
		while (iterator.hasNext()) {
			// Each name is appended to the fixed base, in the order the photos collection
			// iterates.
			urlList.add(sep + (String) iterator.next());
		}
		
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("mUriList", urlList);
		bundle.putInt("ClearPattern", 1);
		// 适配器位置减一得到图片下标
		bundle.putInt("Code", holder.getAdapterPosition() - 1);
		
		Intent intent = new Intent(adapter.context, ActivityPhoto.class);
		intent.putExtras(bundle);
		
		adapter.context.startActivity(intent);
	}
}
