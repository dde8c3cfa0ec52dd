/*
 * Binds topic posts into rows that show a cover, a title and a related-topic count, loading the
 * cover through the app's ImageLoader. The cover is center-cropped and then given rounded corners,
 * and a failed load shows the avatar drawable. The caller chooses the row layout. releaseImages
 * clears the image requests of the attached rows and then sets imageLoader to null, so it belongs
 * at teardown: convert uses the loader unchecked, and it also needs a non-null context at
 * construction.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.R;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AdapterTopic extends BaseQuickAdapter<Post, AdapterTopic.TopicViewHolder> {

    private Context mContext;

    private ImageLoader imageLoader;

    /**
     * id is the row layout resource; imageLoader is only obtained when context is non-null.
     */
    public AdapterTopic(Context context, int id, @Nullable List<Post> data) {
        super(id, data);
        this.mContext = context;
        if (mContext != null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        }
    }

    @Override
    protected void convert(TopicViewHolder helper, Post item) {

        ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
        // The cover URL is the fixed image-host prefix followed by the post's content image path.
        builder.url("http://images.example/egg222/" + item.getContentimage());
        builder.errorPic(R.drawable.ic_ui_avatar);
        // MultiTransformation applies its steps in order: the bitmap is cropped to the view first
        // and then rounded on all corners with radius 25. In the other order, the crop could cut
        // the rounded corners away.
        builder.requestOptions(RequestOptions.bitmapTransform(
                new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCornersTransformation(25, 0, RoundedCornersTransformation.CornerType.ALL
                        ))
        ));
        builder.into(helper.coverView);
        imageLoader.loadImage(mContext, builder.build());

        helper.titleView.setText(CommonUtils.unescapeUnicode(item.getTitle()));
        // The topic_count format string takes the post's relating-topic count.
        helper.countView.setText(String.format(mContext.getResources().getString(R.string.topic_count), item.getRelatingTopicCount()));
    }

    /**
     * 取消页面上图片的加载
     **/
    public void releaseImages(RecyclerView rv) {
        if (rv == null) return;
        int childCount = rv.getChildCount();
        // Visits only the attached children; views held in the recycler's pool are not cleared.
        for (int i = childCount - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(rv.getChildAt(i));
            if (null != holder && holder instanceof TopicViewHolder) {
                // The config passed to clear names only the cover view as its target, with animate
                // set.
                ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
                builder.into(((TopicViewHolder) holder).coverView);
                builder.animate(true);
                imageLoader.clear(mContext, builder.build());
            }
        }
        // After this no row may be bound again, since convert would reach a null loader.
        imageLoader = null;
    }

    /**
     * Caches the cover, title and count views for each holder.
     */
    class TopicViewHolder extends BaseViewHolder {
        ImageView coverView;
        TextView titleView;
        TextView countView;

        public TopicViewHolder(View view) {
            super(view);
            this.coverView = view.findViewById(R.id.item_topic_cover);
            this.titleView = view.findViewById(R.id.item_topic_title);
            this.countView = view.findViewById(R.id.item_topic_count);
        }
    }
}
