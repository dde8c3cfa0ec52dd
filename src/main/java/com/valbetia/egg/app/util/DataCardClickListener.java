/*
 * Click callback for a user-name span: it opens ActivityDataCard for that user, or shows only a
 * short toast when the user is anonymous.
 */
package com.valbetia.egg.app.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.valbetia.egg.mvp.ui.activity.ActivityDataCard;

final class DataCardClickListener implements ClickableTextSpan.ClickCallback {
    final boolean anonymous;
    final Context context;
    final String userId;

    DataCardClickListener(boolean anonymous, Context context, String userId) {
        this.anonymous = anonymous;
        this.context = context;
        this.userId = userId;
    }

    @Override
    public void onClick() {
        if (!anonymous) {
            Intent intent = new Intent(context, ActivityDataCard.class);
            // The user id is passed under the extra key "userid", all in lower case.
            intent.putExtra("userid", userId);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "无法查看匿名用户~", Toast.LENGTH_SHORT).show();
        }
    }
}
