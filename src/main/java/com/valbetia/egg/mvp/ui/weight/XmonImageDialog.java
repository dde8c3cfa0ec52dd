/*
 * A full-screen dialog fragment that shows one image in a zoomable PhotoView, with a progress bar
 * until loading ends. The image loader comes from the app component in onAttach, and the load
 * starts in onStart from a fixed base URL plus the name passed to setUrl, so setUrl must be called
 * before the dialog is shown. The progress bar is hidden on success and on failure alike, and the
 * close icon dismisses the dialog.
 */
package com.valbetia.egg.mvp.ui.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.R;
import com.valbetia.egg.app.image.ImageConfig;

/**
 * 图片展示
 */

public class XmonImageDialog extends DialogFragment {

    /**
     * Image name appended to the base URL; it is held only in this field, not in the arguments
     * bundle.
     */
    private String mUrl;

    private Context mContext;

    private View mView;

    private PhotoView mPhotoView;

    private ProgressBar mProgressBar;

    /**
     * Set in onAttach, so it is ready by the time onStart loads the image.
     */
    private ImageLoader mImageLoader;
    
    /**
     * Factory that stores the index in the arguments under the key "Index".
     */
    public static XmonImageDialog newInstance(int index){
        XmonImageDialog xmonImageDialog = new XmonImageDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("Index",index);
        xmonImageDialog.setArguments(bundle);
        return xmonImageDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, and a Holo light no-action-bar theme so the dialog fills the window.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.dialog_image, container, false);
        mPhotoView = mView.findViewById(R.id.photo_view);
        ImageView imageView = mView.findViewById(R.id.image_ColseImg);
        mProgressBar = mView.findViewById(R.id.pro_load);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts, so the image is requested again whenever the
        // dialog comes back to the foreground.
        mImageLoader.loadImage(mContext, ImageConfig.builder()
                                            .url("http://app.example/images/" + mUrl)
                                            .listener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    mProgressBar.setVisibility(View.GONE);
                                                    // Returning false lets Glide carry on with its
                                                    // normal handling of the target, such as showing the
                                                    // error image or the loaded drawable.
                                                    return false;
                                                }
                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    mProgressBar.setVisibility(View.GONE);
                                                    return false;
                                                }
                                            })
                                            .width(Color.parseColor("#9e9e9e"))
                                            .errorPic(Color.parseColor("#444444"))
                                            .into(mPhotoView)
                                            .build());
    }

    /**
     * Returns this so it can be chained after newInstance before show.
     */
    public XmonImageDialog setUrl(String url) {
        this.mUrl = url;
        return this;
    }
}
