/*
 * Empties Glide's memory cache whenever an RxJava stream emits, ignoring the Integer value. Glide
 * only allows this on the main thread, so the stream must deliver to this consumer there.
 */
package com.valbetia.egg.app.image;

import android.content.Context;

import com.bumptech.glide.Glide;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ClearMemoryConsumer implements Consumer<Integer> {
    final GlideImageLoaderStrategy owner;
    final Context context;

    ClearMemoryConsumer(GlideImageLoaderStrategy owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void accept(@NonNull Integer integer) throws Exception {
        Glide.get(context).clearMemory();
    }
}
