/*
 * Glide listener for one page of PhotoPagerAdapter. It hides that page's progress bar when loading
 * ends, whether the load failed or succeeded. On success it also notifies the adapter's
 * image-ready listener, if one is set.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class PhotoLoadListener implements RequestListener<Drawable>{
    final PhotoPagerAdapter adapter;
    final ProgressBar progressBar;
    PhotoLoadListener(PhotoPagerAdapter adapter,ProgressBar progressBar){
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false lets Glide carry on and put the error drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        if (adapter.loadListener != null){
            adapter.loadListener.onImageReady();
        }
        // Returning false lets Glide put the loaded drawable on the target itself, so this
        // listener only observes.
        return false;
    }
}
