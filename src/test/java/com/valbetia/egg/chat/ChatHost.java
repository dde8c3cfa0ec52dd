package com.valbetia.egg.chat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.account.Accounts;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signed-in user of this phone, and waiting for what comes back from io threads and the IM poll. */
final class ChatHost {

    private ChatHost() {
    }

    /** Signs phone in as the sign-in screen does: token and id stored, then the IM client connected. */
    static Accounts.User signIn(Application app, String phone) throws Exception {
        AppHost.linkDataDir(app);
        Accounts.User user = Accounts.signIn(app, phone, "secret1");
        String[] connected = new String[1];
        RongIMUtils.rongIMUtils.connect(user.token, app, new RongIMUtils.ConnectionCallback() {
            @Override
            public void onTokenIncorrect() {
                connected[0] = "token refused";
            }

            @Override
            public void onSuccess(String userId) {
                connected[0] = userId;
            }

            @Override
            public void onError(String error) {
                connected[0] = error;
            }
        });
        waitFor(() -> connected[0] != null);
        assertTrue(connected[0], user.userId.equals(connected[0]));
        return user;
    }

    /** Runs the main looper until condition holds, for at most 10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue("condition not met within 10 s", condition.getAsBoolean());
    }

    /** The next activity that the app starts, waited for. */
    static Intent nextStarted(Application app) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    static void click(Activity screen, int id) {
        assertTrue(screen.findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
    }

    /** The shown texts under view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
