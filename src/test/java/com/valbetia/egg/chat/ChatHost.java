package com.valbetia.egg.chat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.RongIM.RongIMManager;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.mvp.model.api.UserApi;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signed-in user of this phone, and waiting for what comes back from io threads and the IM poll. */
final class ChatHost {

    private ChatHost() {
    }

    /**
     * Signs phone in as the sign-in screen does: token and id stored, the IM client connected, then
     * the user's data and friends from UserData stored on the phone.
     */
    static Accounts.User signIn(Application app, String phone) throws Exception {
        AppHost.linkDataDir(app);
        Accounts.User user = Accounts.signIn(app, phone, "secret1");
        Accounts.connectIm(app, user.token, user.userId);
        UserDataResult data = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(UserApi.class).getUserData(user.userId).blockingFirst();
        dbUtil.instance.replaceUserInfo(data.getBody(), data.getFriends()).blockingFirst();
        return user;
    }

    /**
     * Drops the static state that a restarted app process would not have: the IM client (its poll
     * stopped), kit and RongIMManager singletons and the event bus. Robolectric makes a new
     * application for each test but keeps the statics, and these hold the earlier application,
     * its listeners and its subscribers. Call it before the first test and after each one.
     */
    static void newProcess() throws Exception {
        Field client = RongIMClient.class.getDeclaredField("sInstance");
        client.setAccessible(true);
        if (client.get(null) != null) {
            RongIMClient.getInstance().logout();
        }
        clear(RongIMClient.class, "sInstance", "receiveListener", "connectionStatusListener");
        clear(RongIM.class, "sInstance", "appReceiveListener");
        clear(RongContext.class, "sInstance");
        clear(RongIMManager.class, "sInstance");
        clear(RongIMUtils.class, "currentUserId");
        clear(EventBus.class, "sDefault");
    }

    private static void clear(Class<?> type, String... fields) throws Exception {
        for (String name : fields) {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** The next activity that the app starts (from screen when it is one, or else from the application), waited for. */
    static Intent nextStarted(Context from) throws Exception {
        Application app = (Application) from.getApplicationContext();
        Intent[] started = new Intent[1];
        AppHost.waitFor(() -> from instanceof Activity && (started[0] = shadowOf((Activity) from).getNextStartedActivity()) != null
                || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The activity that intent opens: its component, or the one whose intent filter takes it. */
    static String screenOf(Context from, Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent().getClassName();
        }
        ResolveInfo resolved = from.getPackageManager().resolveActivity(intent, 0);
        return resolved == null ? null : resolved.activityInfo.name;
    }

    static void click(Activity screen, int id) {
        assertTrue(screen.findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
    }

    /** Up to ten latest messages that the IM client holds for one conversation, oldest first. */
    static List<Message> latestMessages(Conversation.ConversationType type, String targetId) {
        List<Message> latest = new ArrayList<>();
        RongIMClient.getInstance().getLatestMessages(type, targetId, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                latest.addAll(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        return latest;
    }

    /** The first view of type under root (root included), depth first; null when there is none. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
