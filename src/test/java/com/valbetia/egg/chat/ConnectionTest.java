/*
 * Signs in, takes the IM client offline, and feeds a connection status straight to RongIMManager
 * through onChanged, as the client's listener would. With the stored token intact, DISCONNECTED
 * must lead back to CONNECTED. With an empty or unusable token, or with
 * KICKED_OFFLINE_BY_OTHER_CLIENT, the manager must start the login screen, delete the stored
 * UserInfo rows and leave an empty token in the config preferences. Static state is reset before
 * the class and after each test.
 */
package com.valbetia.egg.chat;

import android.app.Application;
import android.content.Context;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.RongIM.RongIMManager;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;
import com.valbetia.egg.mvp.ui.activity.ActivityLogin;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * What RongIMManager does when the IM client reports its connection lost or taken over: reconnect
 * with the stored token, or else sign out to the login screen with the local data cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    @BeforeClass
    public static void startProcess() throws Exception {
        ChatHost.newProcess();
    }

    @After
    public void endProcess() throws Exception {
        ChatHost.newProcess();
    }

    @Test
    public void lostConnectionReconnectsWithTheStoredToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChatHost.signIn(app, "13810000501");
        // Logging out first makes the reported DISCONNECTED true, so a later CONNECTED can come
        // only from the manager reconnecting.
        RongIMClient.getInstance().logout();

        RongIMManager.getInstance().onChanged(ConnectionStatus.DISCONNECTED);
        AppHost.waitFor(() -> RongIMClient.getInstance().getCurrentConnectionStatus() == ConnectionStatus.CONNECTED);
    }

    @Test
    public void lostConnectionWithNoOrARefusedTokenAndBeingKickedOffSignOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChatHost.signIn(app, "13810000511");
        // Three cases share one sign-in: an empty token, a token the IM server will not accept,
        // and null, which leaves the token as it is and reports a kick instead.
        for (String token : new String[]{"", "not-a-token", null}) {
            // signing out closes every screen, so each case starts on a new home screen
            ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
            if (token != null) {
                // commit rather than apply, so the token is on disk before the manager reads it.
                app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("token", token).commit();
                RongIMClient.getInstance().logout();
                RongIMManager.getInstance().onChanged(ConnectionStatus.DISCONNECTED);
            } else {
                RongIMManager.getInstance().onChanged(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
            }
            assertEquals(ActivityLogin.class.getName(), ChatHost.screenOf(home, ChatHost.nextStarted(home)));
            // These checks run in every case, including the later ones where an earlier sign-out
            // has already cleared the data, so each path must end in the same state.
            assertTrue(DataSupport.findAll(UserInfo.class).isEmpty());
            assertEquals("", app.getSharedPreferences("config", Context.MODE_PRIVATE).getString("token", null));
        }
    }
}
