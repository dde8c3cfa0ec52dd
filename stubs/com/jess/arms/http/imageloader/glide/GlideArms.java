/*
 * Stand-in for MVPArms' GlideArms (Glide's generated entry point in MVPArms): requests bound to
 * a context's lifecycle, over Glide.
 */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideArms {

    private GlideArms() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return new GlideRequests(Glide.with(context));
    }
}
