/*
 * A ViewPager adapter that shows one zoomable photo for each URL in the list. instantiateItem
 * inflates a page, starts its load with a progress indicator and a PhotoLoadListener, and returns
 * the page view itself as the page key; isViewFromObject matches that key by identity. destroyItem
 * clears the page's image request and memory before removing the view. Taps on any photo go to the
 * tap listener and finished loads to the image-ready listener; both are optional and are set after
 * construction.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.R;
import com.valbetia.egg.app.image.ImageConfig;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter implements OnPhotoTapListener {

    private Context context;
    private List<String> imageUrls;

    private ImageLoader imageLoader;
    /**
     * Overwritten on every instantiateItem, so it refers to the page built most recently, which is
     * not necessarily the visible one.
     */
    private PhotoView photoView;

    private OnTapListener tapListener;
    /**
     * Package-visible so PhotoLoadListener can read it when a load succeeds. While it is null, no
     * notification is sent.
     */
    OnImageReadyListener loadListener;

    public PhotoPagerAdapter(Context context, List<String> urls) {
        this.context = context;
        this.imageUrls = urls;
        if (context != null){
            this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view returned by instantiateItem, so the PhotoView is looked up
        // inside it. Its image is cleared while the view is still at hand, before removal.
        View item = (View)object;
        PhotoView itemPhoto = item.findViewById(R.id.image_player_item_image);
        ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
        builder.into(itemPhoto);
        builder.isClearMemory(true);
        imageLoader.clear(context, builder.build());
        container.removeView(item);
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        if (imageUrls == null || imageUrls.size() == 0){
            return 0;
        }else{
            return imageUrls.size();
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching; it is added to the container further down.
        View viewItem = LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo_pager,container,false);
        photoView = viewItem.findViewById(R.id.image_player_item_image);
        ProgressBar indicator = viewItem.findViewById(R.id.image_player_item_loading);
        // Made non-clickable so the indicator does not take taps meant for the photo beneath it.
        indicator.setClickable(false);

        ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
        builder.url(imageUrls.get(position));
        builder.listener(new PhotoLoadListener(this,indicator));
        builder.errorPic(R.drawable.ic_errorphoto_pla);
        builder.into(photoView);
        imageLoader.loadImage(context, builder.build());
        photoView.setOnPhotoTapListener(this);
        // Added at index 0, which is safe because the pager finds pages by the returned key, not
        // by child order.
        container.addView(viewItem, 0);
        return viewItem;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void onPhotoTap(ImageView view, float v, float v1) {
        if (tapListener != null){
            tapListener.onTap();
        }
    }


    public void setTapListener(OnTapListener tapListener) {
        this.tapListener = tapListener;
    }

    public void setLoadListener(OnImageReadyListener loadListener) {
        this.loadListener = loadListener;
    }

    public interface OnTapListener{
        void onTap();
    }

    public interface OnImageReadyListener{
        void onImageReady();
    }

}
