/*
 * Checks that a user who is already signed in skips sign-in on the next start. Accounts.signIn
 * registers the user, signs them in and writes the token and user id to the config preferences.
 * The welcome activity is then built, and it must start home and leave the IM client connected as
 * that user.
 */
package com.valbetia.egg.account;

import android.app.Application;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;
import com.valbetia.egg.mvp.ui.activity.ActivityWelcome;

import io.rong.imlib.RongIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Starting again after a sign-in goes through the stored token straight to home. */
@RunWith(RobolectricTestRunner.class)
public class SignedInStartTest {

    @Test
    public void storedTokenConnectsAndOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.linkDataDir(app);
        Accounts.User user = Accounts.signIn(app, "13800400001", "secret1");

        Robolectric.buildActivity(ActivityWelcome.class).setup();
        assertEquals(ActivityHome.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
        assertEquals(user.userId, RongIMClient.getInstance().getCurrentUserId());
    }
}
