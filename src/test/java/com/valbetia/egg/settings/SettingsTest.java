/*
 * Exercises the settings screen under Robolectric: the do-not-disturb switch, the rows that open
 * other screens, and sign-out. Each test opens ActivitySetting and clicks its views. It then polls
 * the UserSetting and config shared preferences with AppHost.waitFor and inspects the IM client
 * singleton, the local database and the application's queue of started activities. The switch and
 * sign-out tests first create a signed-in user through SignedIn; the refusal test instead logs the
 * IM client out.
 */
package com.valbetia.egg.settings;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.ui.activity.ActivityAbout;
import com.valbetia.egg.mvp.ui.activity.ActivityChangePassword;
import com.valbetia.egg.mvp.ui.activity.ActivityFeedback;
import com.valbetia.egg.mvp.ui.activity.ActivityLogin;
import com.valbetia.egg.mvp.ui.activity.ActivitySetting;

import io.rong.imlib.RongIMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.linkDataDir(app);
        AppHost.backend();
    }

    @Test
    public void doNotDisturbSwitchSetsQuietHoursThroughTheImClient() throws Exception {
        SignedIn.newUser(app, "13900130001", "secret1");
        SwitchButton quiet = open().findViewById(R.id.swicth_status);

        quiet.performClick();
        // The preference is written only after the IM client accepts the request, so the test
        // polls for it rather than asserting right after the click.
        AppHost.waitFor(() -> disturbStored(true));
        assertEquals("已开启消息免打扰...", ShadowToast.getTextOfLatestToast());
        // 00:00 plus 1439 minutes: every minute of the day but 23:59.
        assertTrue(RongIMClient.getInstance().isInNotificationQuietHours() || lastMinuteOfDay());

        quiet.performClick();
        AppHost.waitFor(() -> disturbStored(false));
        assertEquals("已关闭消息免打扰...", ShadowToast.getTextOfLatestToast());
        assertFalse(RongIMClient.getInstance().isInNotificationQuietHours());
    }

    @Test
    public void switchStoresNothingWhenTheImClientRefuses() throws Exception {
        // With the client logged out, the quiet-hours request is refused, which is the path this
        // test covers.
        RongIMClient.getInstance().logout();
        SwitchButton quiet = open().findViewById(R.id.swicth_status);
        quiet.performClick();
        // Runs the tasks posted to the main looper, so any callback from the click has run before
        // the checks.
        ShadowLooper.idleMainLooper();
        // After the refused request the switch still shows on, while no isOpenDisturb key has been
        // written.
        assertTrue(quiet.isChecked());
        assertFalse(app.getSharedPreferences("UserSetting", Context.MODE_PRIVATE).contains("isOpenDisturb"));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        ActivitySetting setting = open();
        setting.findViewById(R.id.changePassword).performClick();
        // Each next() call pops one intent from the application's queue of started activities, so
        // the clicks and checks must stay in this order.
        assertEquals(ActivityChangePassword.class.getName(), next().getComponent().getClassName());
        setting.findViewById(R.id.about_program).performClick();
        assertEquals(ActivityAbout.class.getName(), next().getComponent().getClassName());
        setting.findViewById(R.id.feedback).performClick();
        assertEquals(ActivityFeedback.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void signOutClearsLocalDataDisconnectsAndOpensSignIn() throws Exception {
        SignedIn.newUser(app, "13900130002", "secret1");
        // Confirms the user row exists first, so the empty result after sign-out shows that the
        // row was deleted.
        assertTrue(!DataSupport.findAll(UserInfo.class).isEmpty());

        open().findViewById(R.id.abort_program).performClick();

        // Waits for the token to become the empty string; if the key were missing, the default
        // null would not satisfy the wait.
        AppHost.waitFor(() -> "".equals(
                app.getSharedPreferences("config", Context.MODE_PRIVATE).getString("token", null)));
        assertEquals(ActivityLogin.class.getName(), next().getComponent().getClassName());
        assertTrue(DataSupport.findAll(UserInfo.class).isEmpty());
        assertNull(RongIMUtils.rongIMUtils.getCurrentUserId());
        assertNull(RongIMClient.getInstance().getCurrentUserId());
    }

    private ActivitySetting open() {
        return Robolectric.buildActivity(ActivitySetting.class).setup().get();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private boolean disturbStored(boolean on) {
        // Defaulting to the opposite of on means a missing key never matches: with on true and no
        // key, getBoolean gives false, and false == true is false.
        return app.getSharedPreferences("UserSetting", Context.MODE_PRIVATE).getBoolean("isOpenDisturb", !on) == on;
    }

    private static boolean lastMinuteOfDay() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Reads the wall clock in the default time zone; this is true only during the single
        // minute 23:59.
        return now.get(java.util.Calendar.HOUR_OF_DAY) == 23 && now.get(java.util.Calendar.MINUTE) == 59;
    }
}
