/*
 * Shows a grid of images loaded from URL strings, with a check box on each cell when mode is 1. In
 * mode 1, checkedStates holds one Boolean per index: CheckChangeListener writes to it when a box
 * changes, onBindViewHolder reads it back, and toggleSelectMode and long clicks clear it. Clicks
 * and long clicks go to the OnItemListener, carrying the position stored in the cell's tag at bind
 * time. Images load through the app's ImageLoader; outside mode 1, type decides whether they are
 * blurred. releaseImages cancels loads and drops the loader, so it must be the adapter's last use.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.R;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.mvp.ui.weight.CustomizeRelativeLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageGridAdapter extends RecyclerView.Adapter implements View.OnClickListener, View.OnLongClickListener {
	private Context context;
	private List<String> dataList;
	private OnItemListener listener;
	private ImageLoader imageLoader;
	
	private int mode;
	private int type;
	
	private boolean selectMode = false;  //选择模式
	/**
	 * Package-visible so CheckChangeListener can write to it; keyed by adapter position.
	 */
	Map<Integer, Boolean> checkedStates = new HashMap<>();
	
	public ImageGridAdapter(Context context, List<String> dataList, int mode, int type) {
		this.context = context;
		this.dataList = dataList;
		this.mode = mode;
		this.type = type;
		if (context != null) {
			imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
		}
		if (mode == 1) {
			resetCheckedStates();
		}
	}
	
	/**
	 * Puts false for every index from 0 to size - 1; an empty list leaves the map empty, and
	 * positions added later get an entry only when they are bound.
	 */
	private void resetCheckedStates() {
		checkedStates.clear();
		for (int i=0; i < dataList.size(); i++) {
			checkedStates.put(i, false);
		}
	}
	
	public boolean isSelectMode() {
		return selectMode;
	}
	
	/**
	 * Flipping the mode also unchecks every position, so each new selection starts from none.
	 */
	public void toggleSelectMode() {
		selectMode = !selectMode;
		resetCheckedStates();
	}
	
	@Override
	public int getItemCount() {
		return dataList.size();
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		
		if (mode == 1) {
			ItemViewHolder viewHolder = (ItemViewHolder) holder;
			viewHolder.checkBox.bringToFront();
			if (selectMode) {
				viewHolder.checkBox.setVisibility(View.VISIBLE);
			} else {
				viewHolder.checkBox.setVisibility(View.GONE);
			}
			// The listener is replaced before setChecked. That way the change event fired by
			// setChecked writes the value just read to this holder's current position, not to the
			// position the recycled view showed before.
			viewHolder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, holder));
			// Defaulting a missing entry avoids unboxing null in setChecked.
			if (checkedStates.get(position) == null) {
				checkedStates.put(position, false);
			}
			viewHolder.checkBox.setChecked(checkedStates.get(position));
		}
		
		ItemViewHolder itemHolder = (ItemViewHolder) holder;
		// onClick and onLongClick read this tag, so they report the position as of the last bind.
		itemHolder.rootView.setTag(position);
		if (mode == 1) {
			ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
			builder.url(dataList.get(position));
			builder.asBitmap(true);
			builder.width(R.drawable.item_album_w);
			builder.errorPic(R.drawable.item_album_h);
			builder.radius(150);
			builder.into(itemHolder.image);
			imageLoader.loadImage(context, builder.build());
		} else if (type == 1) {
			ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
			builder.url(dataList.get(position));
			builder.asBitmap(true);
			builder.width(R.drawable.item_album_w);
			builder.errorPic(R.drawable.item_album_h);
			builder.radius(150);
			builder.into(itemHolder.image);
			imageLoader.loadImage(context, builder.build());
		} else {
			ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
			builder.url(dataList.get(position));
			builder.asBitmap(true);
			builder.width(R.drawable.item_album_w);
			builder.errorPic(R.drawable.item_album_h);
			builder.requestOptions(RequestOptions.bitmapTransform(new BlurTransformation(25, 8)));
			builder.radius(150);
			builder.into(itemHolder.image);
			imageLoader.loadImage(context, builder.build());
		}
	}
	@Override
	public void onClick(View view) {
		if (listener != null) {
			listener.onItemClick(view, (int)view.getTag());
		}
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon, parent, false);
		itemView.setOnClickListener(this);
		itemView.setOnLongClickListener(this);
		return new ItemViewHolder(itemView);
	}
	@Override
	public boolean onLongClick(View view) {
		resetCheckedStates();   //重置选中状态
		// Checks are cleared even when no listener is set; in that case the long click is left
		// unconsumed by returning false.
		return listener != null && listener.onItemLongClick(view, (int)view.getTag());
	}
	
	
	public interface OnItemListener {
		void onItemClick(View view, int position);
		boolean onItemLongClick(View view, int position);
	}
	
	public void setOnItemListener(OnItemListener listener) {
		this.listener = listener;
	}
	
	/**
	 * The position must already have an entry, from resetCheckedStates or a bind; otherwise
	 * unboxing null throws NullPointerException.
	 */
	public void toggleChecked(int position) {
		if (checkedStates.get(position)) {
			checkedStates.put(position, false);
		} else {
			checkedStates.put(position, true);
		}
		notifyItemChanged(position); //刷新指定view
	}
	
	/**
	 * Returns the live map, not a copy, so callers see later changes and their own edits reach the
	 * adapter.
	 */
	public Map<Integer, Boolean> getCheckedStates() {
		return checkedStates;
	}
	
	
	//释放图片资源
	public void releaseImages(RecyclerView gridView){
		if(gridView == null)
			return;
		// Walks only the currently attached children; holders that are detached or in the recycle
		// pool are not cleared.
		for(int i=gridView.getChildCount()-1; i >= 0; i--)
		{
			RecyclerView.ViewHolder holder = gridView.getChildViewHolder(gridView.getChildAt(i));
			if(holder != null && holder instanceof ItemViewHolder){
				ItemViewHolder viewHolder = (ItemViewHolder)holder;
				
				ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
				builder.into(viewHolder.image);
				builder.animate(true);
				this.imageLoader.clear(context, builder.build());
			}
		}
		// After this, binding a cell would dereference a null loader.
		imageLoader = null;
	}
	
	
	//===========INNER CLASSES=========================================
	
	private static class ItemViewHolder extends RecyclerView.ViewHolder {
		View rootView;
		CustomizeRelativeLayout container;
		ImageView image;
		CheckBox checkBox;
		private ItemViewHolder(View itemView) {
			super(itemView);
			rootView = itemView;
			container = (CustomizeRelativeLayout) itemView.findViewById(R.id.container);
			image = (ImageView) itemView.findViewById(R.id.img_album);
			checkBox = (CheckBox) itemView.findViewById(R.id.chbox_album);
		}
	}
}
