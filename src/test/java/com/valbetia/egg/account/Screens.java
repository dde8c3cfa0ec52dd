package com.valbetia.egg.account;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.wxapi.WXEntryActivity;

import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on a screen, and waiting for the answers that come back from io threads. */
final class Screens {

    private Screens() {
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    static void click(Activity screen, int id) {
        assertTrue("clickable view " + screen.getResources().getResourceEntryName(id),
                screen.findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
    }

    static void clickView(android.view.View view) {
        assertTrue("clickable view", view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the image view id shows its picture, as a user waits to read a picture code. */
    static void waitForPicture(Activity screen, int id) throws Exception {
        View picture = screen.findViewById(id);
        AppHost.waitFor(() -> picture.getTag() instanceof Request && ((Request) picture.getTag()).isComplete());
    }

    /** The intent that the WeChat app sends back with resp to the app's WXEntryActivity, sent through the SDK's channel. */
    static Intent fromWeChat(Application app, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The next activity that the app or one of the given screens starts, waited for. */
    static Intent nextStarted(Application app, Activity... screens) throws Exception {
        Intent[] started = new Intent[1];
        AppHost.waitFor(() -> (started[0] = nextStartedNow(app, screens)) != null);
        return started[0];
    }

    /** The next activity that the app or one of the given screens started already, or null. */
    static Intent nextStartedNow(Application app, Activity... screens) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(app).getNextStartedActivity();
        for (int i = 0; intent == null && i < screens.length; i++) {
            intent = shadowOf(screens[i]).getNextStartedActivity();
        }
        return intent;
    }
}
