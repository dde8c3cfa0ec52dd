// Stand-in for the IM kit's AsyncImageView: a portrait view that loads its picture with Glide.
package io.rong.imkit.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class AsyncImageView extends ImageView {

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the picture at uri, or the drawable defaultResId while loading, on failure and for a null uri. */
    public void setAvatar(Uri uri, int defaultResId) {
        Glide.with(getContext()).clear(this);
        if (uri == null) {
            if (defaultResId != 0) {
                setImageResource(defaultResId);
            } else {
                setImageDrawable(new android.graphics.drawable.ColorDrawable(Color.LTGRAY));
            }
            return;
        }
        Glide.with(getContext()).load(uri)
                .apply(new RequestOptions().placeholder(defaultResId).error(defaultResId).circleCrop())
                .into(this);
    }
}
