// Stand-in for the push SDK's PushMessageReceiver: receives the io.rong.push.intent.MESSAGE_ARRIVED
// and MESSAGE_CLICKED broadcasts (PushNotificationMessage extra) and hands them to the app's
// subclass. When the subclass returns false, an arrival posts a notification whose tap sends
// MESSAGE_CLICKED, and a click opens rong://<package>/conversation/<type>?targetId=..&isFromPush=false.
package io.rong.push.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_PUSH_TYPE = "pushType";
    private static final String CHANNEL_ID = "rc_notification";

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = intent.getParcelableExtra(EXTRA_MESSAGE);
        PushType pushType = (PushType) intent.getSerializableExtra(EXTRA_PUSH_TYPE);
        if (message == null) {
            return;
        }
        if (pushType == null) {
            pushType = PushType.RONG;
        }
        if (ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) {
            if (!onNotificationMessageArrived(context, pushType, message)) {
                showNotification(context, pushType, message);
            }
        } else if (ACTION_MESSAGE_CLICKED.equals(intent.getAction())) {
            if (!onNotificationMessageClicked(context, pushType, message)) {
                openConversation(context, message);
            }
        }
    }

    private static void showNotification(Context context, PushType pushType, PushNotificationMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // One notification per conversation; a newer message replaces the older one.
        int id = (message.getConversationType() + ":" + message.getTargetId()).hashCode();
        Intent click = new Intent(ACTION_MESSAGE_CLICKED).setPackage(context.getPackageName())
                .putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_PUSH_TYPE, pushType);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getTargetUserName())
                .setContentText(message.getPushContent())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, click, flags));
        manager.notify(id, builder.build());
    }

    private static void openConversation(Context context, PushNotificationMessage message) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(message.getConversationType())
                .appendQueryParameter("targetId", message.getTargetId())
                .appendQueryParameter("title", message.getTargetUserName())
                .appendQueryParameter("isFromPush", "false").build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
