/*
 * Exercises the phone-and-password and QQ buttons of the sign-in screen against the test backend.
 * A successful sign-in is checked through what it leaves behind: the home activity is started, the
 * token and user id are stored, the IM client has a current user, the local database has the user
 * row, and no log line holds the token. The failure cases check the error marks on the fields and
 * the toasts the screen shows.
 */
package com.valbetia.egg.account;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;
import com.valbetia.egg.mvp.ui.activity.ActivityLogin;
import com.valbetia.egg.mvp.ui.weight.EggTextInputEditText;

import io.rong.imlib.RongIMClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Signing in on the sign-in screen with phone and password, and with QQ. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private Application app;
    private ActivityLogin login;

    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        app = RuntimeEnvironment.getApplication();
        AppHost.linkDataDir(app);
        login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
    }

    @Test
    public void passwordSignInSavesTheUserConnectsAndOpensHome() throws Exception {
        // register returns the id the backend gave, and every stored copy checked below must match
        // it.
        String userId = Accounts.register("13800100001", "secret1");
        // What the HTTP client writes to the device log, on either of the ways it can write.
        List<String> httpLog = new CopyOnWriteArrayList<>();
        Handler jdkLog = new Handler() {
            @Override public void publish(LogRecord record) { httpLog.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // Records from any logger that passes them up to the root reach this handler, which
        // catches what the client writes through java.util.logging.
        Logger.getLogger("").addHandler(jdkLog);
        Screens.type(login, R.id.signIn_username, "13800100001");
        Screens.type(login, R.id.signIn_password, "secret1");
        Screens.click(login, R.id.signIn_login);

        // nextStarted polls, because the login answer arrives on an io thread.
        Intent home = Screens.nextStarted(app, login);
        assertEquals(ActivityHome.class.getName(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());
        SharedPreferences config = app.getSharedPreferences("config", 0);
        assertEquals(userId, config.getString("UserId", null));
        // The log scan below needs a non-empty token. Every string contains the empty string, so
        // an empty token would fail on each line.
        assertFalse(config.getString("token", "").isEmpty());
        assertEquals(userId, RongIMClient.getInstance().getCurrentUserId());
        assertEquals(userId, dbUtil.instance.loadUserInfo().blockingFirst().getUserid());
        // The app's log is off, so the sign-in's token is in no log line.
        String token = config.getString("token", "");
        // The root logger is shared by the whole JVM, so the handler is taken off before the
        // collected lines are scanned.
        Logger.getLogger("").removeHandler(jdkLog);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) httpLog.add(item.msg);
        // A LogRecord message can be null, so null lines are skipped instead of throwing.
        for (String line : httpLog) assertFalse(line, line != null && line.contains(token));
    }

    @Test
    public void mistakesAreMarkedOrAnswered() throws Exception {
        EggTextInputEditText phone = login.findViewById(R.id.signIn_username);
        EggTextInputEditText password = login.findViewById(R.id.signIn_password);
        Screens.click(login, R.id.signIn_login);
        assertTrue("empty phone is marked", phone.isEnableError());

        Screens.type(login, R.id.signIn_username, "13800100002");
        assertFalse("typing clears the mark", phone.isEnableError());
        Screens.type(login, R.id.signIn_password, "12345");
        Screens.click(login, R.id.signIn_login);
        assertTrue("short password is marked", password.isEnableError());

        // This phone was never registered, so the backend refuses the sign-in. The screen then
        // empties the password field and shows a toast, and the poll waits for the field to empty.
        Screens.type(login, R.id.signIn_password, "unknown1");
        Screens.click(login, R.id.signIn_login);
        AppHost.waitFor(() -> password.getText().length() == 0);
        assertEquals("登录失败..请重试..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qqSignInAnswersThatQqIsMissing() {
        Screens.click(login, R.id.qq_login);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        // nextStartedNow does not wait, so this checks that no screen had been started by the time
        // the click's main-looper work ran.
        assertNull(Screens.nextStartedNow(app, login));
    }
}
