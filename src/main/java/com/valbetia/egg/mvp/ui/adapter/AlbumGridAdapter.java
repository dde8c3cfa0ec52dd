/*
 * Builds an album grid of up to six photo cards and a few blurred cards arranged around two count
 * headers, with the row sequence set by the mode passed to the constructor. getItemCount and
 * getItemViewType together map each adapter position to one of five view types: 0 is the first
 * count header, 1 a photo card, 2 a blur card, 3 the second count header and 4 a title row.
 * onCreateViewHolder inflates one holder per type. onBindViewHolder turns a card's position back
 * into an index into photos or blurPhotos, sets its column margins and loads the image through the
 * app's ImageLoader; the count headers show list sizes and get click listeners in the modes that
 * include their list. clearImageRequests cancels loads on the attached cards and drops the loader,
 * so no card may be bound after it.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.R;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.ViewMarginHelper;
import com.valbetia.egg.mvp.ui.activity.ActivityAlbum;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class AlbumGridAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null once binding starts, because every bind reads string resources or loads
     * images through it, and openAlbum starts an activity from it.
     */
    Context context;
    private int mode; // 1-照片和模糊照片 2-仅照片 3-仅模糊照片 其他-均无
    List<String> photos = new ArrayList<>();
    private List<String> blurPhotos = new ArrayList<>();
    /**
     * Obtained from the app component only when a context is given, so it stays null otherwise;
     * clearImageRequests also sets it to null.
     */
    private ImageLoader imageLoader;
    private String userId;

    public AlbumGridAdapter(int mode, List<String> photos, List<String> blurPhotos, String userId, Context context) {
        this.mode = mode;
        this.photos = photos;
        this.blurPhotos = blurPhotos;
        this.userId = userId;
        this.context = context;
        if (null != this.context) {
            this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { //创建ViewHolder，返回每一项的布局
        View view;
        // getItemViewType only yields 0 to 4, so every type it produces maps to a holder below and
        // the null return is not reached.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_more_photos, parent, false);
                return new FirstMoreHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_card, parent, false);
                return new PhotoCardHolder(view);
            // Uses the same card layout as type 1; the separate holder class is what makes
            // onBindViewHolder read from blurPhotos and blur the image.
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_card, parent, false);
                return new BlurCardHolder(view);
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_more_blur, parent, false);
                return new SecondMoreHolder(view);
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_title, parent, false);
                return new TitleHolder(view);
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager gets the AlbumSpanSizeLookup, which is handed this adapter; any
        // other layout manager is left unchanged.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new AlbumSpanSizeLookup(this));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FirstMoreHolder) {
            // Modes 1 and 2 include photos, so the header shows the full photos.size() and gets a
            // listener, even when more than six photos exist and only six cards follow. Other
            // modes show zero and attach no listener.
            switch (mode) {
                case 1:
                case 2:
                    ((FirstMoreHolder) holder).countText.setText(String.format(context.getResources().getString(R.string.layout_datacard_PhotoNum), photos.size()));
                    ((FirstMoreHolder) holder).container.setOnClickListener(new FirstOptionClickListener(this));
                    break;
                case 0:
                case 3:
                case 4:
                default:
                    ((FirstMoreHolder) holder).countText.setText(String.format(context.getResources().getString(R.string.layout_datacard_PhotoNum), 0));
                    break;
            }
        } else if (holder instanceof SecondMoreHolder) {
            // Modes 1 and 3 include blurred photos, so the header shows the full
            // blurPhotos.size(), although both modes list at most three blur cards. Other modes
            // show zero and attach no listener.
            switch (mode) {
                case 1:
                case 3:
                    ((SecondMoreHolder) holder).countText.setText(String.format(context.getResources().getString(R.string.layout_datacard_PhotoNum), blurPhotos.size()));
                    ((SecondMoreHolder) holder).container.setOnClickListener(new SecondOptionClickListener(this));
                    break;
                case 0:
                case 2:
                case 4:
                default:
                    ((SecondMoreHolder) holder).countText.setText(String.format(context.getResources().getString(R.string.layout_datacard_PhotoNum), 0));
                    break;
            }
        } else if (holder instanceof PhotoCardHolder) {
            // Margins cycle by photo index, taken from position: left, middle, right column. For
            // example, the fifth photo (position 5) has photoIndex 4, and 4 % 3 = 1, giving margins
            // 8,10,8,0.
            int photoIndex = position - 1;
            switch (photoIndex % 3) {
                case 0:
                    ViewMarginHelper.setMargins(((PhotoCardHolder) holder).card, context, 16, 10, 0, 0);
                    break;
                case 1:
                    ViewMarginHelper.setMargins(((PhotoCardHolder) holder).card, context, 8, 10, 8, 0);
                    break;
                case 2:
                    ViewMarginHelper.setMargins(((PhotoCardHolder) holder).card, context, 0, 10, 16, 0);
                    break;
            }
            // photoIndex stays inside the list because type 1 is only given to positions 1 to
            // min(photos.size(), 6). The URL is the fixed host prefix followed by the stored photo
            // name.
            imageLoader.loadImage(context
                    , ImageConfig.builder()
                            .url("http://images.example/egg222/" + photos.get(photoIndex))
                            .asBitmap(true)
                            .width(R.drawable.ic_photo_pla)
                            .errorPic(R.drawable.ic_errorphoto_pla)
                            .radius(100)
                            .into(((PhotoCardHolder) holder).image)
                            .build());
            ((PhotoCardHolder) holder).card.setOnClickListener(new PhotoClickListener(this, holder));
        } else if (holder instanceof BlurCardHolder) {
            // Blur cards start right after the second count header. In mode 3 that is position 3,
            // after the header, the title and the count header at 0 to 2. In mode 1 it is position
            // min(photos, 6) + 2: with 8 photos the first blur card sits at 8, and 8 - 6 - 2 = 0;
            // with 4 photos it sits at 6, and 6 - 4 - 2 = 0.
            int blurIndex = mode == 3 ? position - 3 : position - Math.min(photos.size(), 6) - 2;
            // Repeats the photo cards' three-column margin pattern, counted again from the first
            // blur card.
            switch (blurIndex % 3) {
                case 0:
                    ViewMarginHelper.setMargins(((BlurCardHolder) holder).card, context, 16, 10, 0, 0);
                    break;
                case 1:
                    ViewMarginHelper.setMargins(((BlurCardHolder) holder).card, context, 8, 10, 8, 0);
                    break;
                case 2:
                    ViewMarginHelper.setMargins(((BlurCardHolder) holder).card, context, 0, 10, 16, 0);
                    break;
            }
            // Same load as a photo card, but through a blur transformation with radius 25 and
            // sampling 8, and no click listener is set.
            imageLoader.loadImage(context
                    , ImageConfig.builder()
                            .url("http://images.example/egg222/" + blurPhotos.get(blurIndex))
                            .asBitmap(true)
                            .width(R.drawable.ic_photo_pla)
                            .errorPic(R.drawable.ic_errorphoto_pla)
                            .requestOptions(RequestOptions.bitmapTransform(new BlurTransformation(25, 8)))
                            .radius(100)
                            .into(((BlurCardHolder) holder).image)
                            .build());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Mode 4 and every unlisted mode share the fixed four-row layout.
        switch (mode) {
            case 1:
                return getItemTypeMode1(position);
            case 2:
                return getItemTypeMode2(position);
            case 3:
                return getItemTypeMode3(position);
            case 4:
                return getItemTypeDefault(position);
            default:
                return getItemTypeDefault(position);
        }
    }

    /**
     * Photo cards take positions 1 to min(size, 6), the second count header follows directly, and
     * every later position is a blur card; position 0 falls through to type 0. For example, 3
     * photos and 2 blurred give: 0 header, 1 to 3 photos, 4 second header, 5 and 6 blur, for a
     * count of 7.
     */
    private int getItemTypeMode1(int position) {
        if (photos.size() > 6) {
            if (position >= 1 && position <= 6) return 1;
            if (position == 7) return 3;
            if (position > 7 && position <= getItemCount()) return 2;
        } else {
            if (position >= 1 && position <= photos.size()) return 1;
            if (position == photos.size() + 1) return 3;
            if (position > photos.size() + 1 && position <= getItemCount()) return 2;
        }
        return 0;
    }

    /**
     * Same photo layout as mode 1, but the slots after the second count header are title rows.
     * With at most six photos getItemCount adds three, so exactly one title follows at position n
     * + 2; with more than six the count is 9 and position 8 is the only title.
     */
    private int getItemTypeMode2(int position) {
        if (photos.size() > 6) {
            if (position >= 1 && position <= 6) return 1;
            if (position > 7 && position <= getItemCount()) return 4;
            if (position == 7) return 3;
        } else {
            if (position >= 1 && position <= photos.size()) return 1;
            if (position > photos.size() + 1 && position <= getItemCount()) return 4;
            if (position == photos.size() + 1) return 3;
        }
        return 0;
    }

    /**
     * Position 0 is the first header, 1 a title and 2 the second header, then blur cards run from
     * position 3; getItemCount caps them at three.
     */
    private int getItemTypeMode3(int position) {
        if (position == 1) return 4;
        if (position > 2 && position <= getItemCount()) return 2;
        if (position == 2) return 3;
        return 0;
    }

    /**
     * Fixed rows: first header, title, second header, title, with no cards, matching the count of
     * 4.
     */
    private int getItemTypeDefault(int position) {
        if (position == 1) return 4;
        if (position == 2) return 3;
        if (position == 3) return 4;
        return 0;
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 1:
                int length1 = photos.size() > 6 ? 6 : photos.size();
                int length2 = blurPhotos.size() > 3 ? 3 : blurPhotos.size();
                return length1 + length2 + 2;
            case 2:
                if (photos.size() > 6) return 9;
                else return photos.size() + 3;
            case 3:
                if (blurPhotos.size() > 2) return 6;
                else return blurPhotos.size() + 3;
            case 0:
            case 4:
            default:
                return 4;
        }
    }

    /**
     * Packs the list type, the confidentiality flag and userId into extras keyed PersonTag,
     * ConfidentialTag and UserId, then starts ActivityAlbum from the adapter's context, so context
     * must be non-null here.
     */
    final void openAlbum(int type, int confidential) {
        Bundle bundle = new Bundle();
        bundle.putInt("PersonTag", type);
        bundle.putInt("ConfidentialTag", confidential);
        bundle.putString("UserId", userId);

        Intent intent = new Intent(context, ActivityAlbum.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Walks the attached children from last to first and clears the pending load on each photo or
     * blur card's image; header and title rows load nothing. Because imageLoader is then null,
     * this must be the final call, and no card may be bound after it.
     */
    public void clearImageRequests(RecyclerView recyclerView) {
        // A null RecyclerView returns early and leaves the loader in place.
        if (recyclerView == null) return;
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (null != viewHolder && viewHolder instanceof PhotoCardHolder) {
                imageLoader.clear(context, ImageConfig.builder().into(((PhotoCardHolder) viewHolder).image).animate(true).build());
            } else if (null != viewHolder && viewHolder instanceof BlurCardHolder) {
                imageLoader.clear(context, ImageConfig.builder().into(((BlurCardHolder) viewHolder).image).animate(true).build());
            }
        }
        imageLoader = null;
    }

    /**
     * Holder for type 0; binding writes only countText and, in modes 1 and 2, a listener on
     * container.
     */
    private static class FirstMoreHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;
        ImageView image;
        TextView countText;

        FirstMoreHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.album_count_container_1);
            image = itemView.findViewById(R.id.album_count_image_1);
            countText = itemView.findViewById(R.id.album_count_text_1);
        }
    }

    /**
     * Holder for type 3; binding writes only countText and, in modes 1 and 3, a listener on
     * container.
     */
    private static class SecondMoreHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;
        ImageView image;
        TextView countText;

        SecondMoreHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.album_count_container_2);
            image = itemView.findViewById(R.id.album_count_image_2);
            countText = itemView.findViewById(R.id.album_count_text_2);
        }
    }

    /**
     * Holder for type 1; card receives the column margins and the click listener, and image
     * receives the photo.
     */
    private static class PhotoCardHolder extends RecyclerView.ViewHolder {

        CardView card;
        ImageView image;

        PhotoCardHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.album_grid_card);
            image = itemView.findViewById(R.id.album_grid_card_image);
        }
    }

    /**
     * Holder for type 2; it looks up the same ids as PhotoCardHolder because both inflate
     * item_album_card.
     */
    private static class BlurCardHolder extends RecyclerView.ViewHolder {

        CardView card;
        ImageView image;

        BlurCardHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.album_grid_card);
            image = itemView.findViewById(R.id.album_grid_card_image);
        }
    }

    /**
     * Holder for type 4; onBindViewHolder has no branch for it, so the title shows whatever the
     * layout sets.
     */
    private static class TitleHolder extends RecyclerView.ViewHolder {

        TextView title;

        TitleHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_album_grid_title);
        }
    }

}
