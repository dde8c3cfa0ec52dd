package com.valbetia.egg.chat;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.conversationPart.ActivityConversation;
import com.valbetia.egg.mvp.ui.activity.ActivityLogin;
import com.valbetia.egg.mvp.ui.activity.ActivityNewFriendList;
import com.valbetia.egg.mvp.ui.activity.ActivitySetting;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The conversation screen opened from a push link: friend requests, reconnecting, and a signed-out token. */
@RunWith(RobolectricTestRunner.class)
public class ConversationScreenTest {

    @BeforeClass
    public static void startProcess() throws Exception {
        ChatHost.newProcess();
    }

    @After
    public void endProcess() throws Exception {
        ChatHost.newProcess();
    }

    /**
     * isFromPush is always true in these links; only the type segment and targetId vary.
     */
    private static Intent pushLink(String type, String targetId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.valbetia.egg/conversation/" + type
                + "?targetId=" + targetId + "&title=Jo&isFromPush=true"));
    }

    @Test
    public void pushForASystemConversationOpensTheFriendRequests() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChatHost.signIn(app, "13810000601");
        ActivityConversation screen = Robolectric.buildActivity(ActivityConversation.class, pushLink("system", "x")).setup().get();
        Intent next = ChatHost.nextStarted(screen);
        assertEquals(ActivityNewFriendList.class.getName(), ChatHost.screenOf(screen, next));
        assertEquals("Conversation", next.getStringExtra("Activity"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pushForAChatReconnectsThenShowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChatHost.signIn(app, "13810000611");
        Phone jo = Phone.signUp("13810000612", "Jo");
        // Logging out after sign-in leaves the stored token but no live connection, which the
        // screen has to restore itself.
        RongIMClient.getInstance().logout();

        ActivityConversation screen = Robolectric.buildActivity(ActivityConversation.class, pushLink("private", jo.userId)).setup().get();
        // The input bar appearing is taken as the chat being shown, after which the connection
        // must be CONNECTED.
        AppHost.waitFor(() -> screen.findViewById(R.id.rc_extension) != null);
        assertEquals(ConnectionStatus.CONNECTED, RongIMClient.getInstance().getCurrentConnectionStatus());
    }

    @Test
    public void pushAfterSignOutGoesToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChatHost.signIn(app, "13810000621");
        ChatHost.click(Robolectric.buildActivity(ActivitySetting.class).setup().get(), R.id.abort_program);
        // The token is cleared asynchronously after the sign-out click, so the test waits for it
        // to become empty.
        AppHost.waitFor(() -> "".equals(app.getSharedPreferences("config", Context.MODE_PRIVATE).getString("token", null)));
        // Sign-out starts login from the application; reading that intent removes it, so the later
        // check on the push screen cannot pass on this earlier intent.
        assertEquals(ActivityLogin.class.getName(), ChatHost.screenOf(app, ChatHost.nextStarted(app)));

        // With the token gone, the screen must go to login for any target.
        ActivityConversation screen = Robolectric.buildActivity(ActivityConversation.class, pushLink("private", "y")).setup().get();
        assertEquals(ActivityLogin.class.getName(), ChatHost.screenOf(screen, ChatHost.nextStarted(screen)));
    }
}
