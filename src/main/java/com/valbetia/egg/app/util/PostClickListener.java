/*
 * Click callback for a quoted-post span: it starts ActivityPost with the post id under the extra
 * key "postId".
 */
package com.valbetia.egg.app.util;

import android.content.Context;
import android.content.Intent;

import com.valbetia.egg.mvp.ui.activity.ActivityPost;

final class PostClickListener implements ClickableTextSpan.ClickCallback {
    final Context context;
    final String postId;

    PostClickListener(Context context, String postId) {
        this.context = context;
        this.postId = postId;
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(context, ActivityPost.class);
        intent.putExtra("postId", postId);
        context.startActivity(intent);
    }
}
