/*
 * Drives WeChat sign-in through Robolectric screens, with the WeChat app's replies built by hand.
 * setUp prepares the backend and data directory, then registers a package named com.tencent.mm in
 * the shadow package manager so the app sees WeChat as installed. Each test builds WXEntryActivity
 * from an intent made by answer, which wraps a SendAuth.Resp with a chosen error code and code,
 * and checks where the app goes next. Codes come from authorize. bindWeChat trades a code for an
 * openid and posts it with a phone and hashed password, so a WeChat account has a bound user
 * before sign-in.
 */
package com.valbetia.egg.account;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.mvp.ui.activity.ActivityEditPhone;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;
import com.valbetia.egg.mvp.ui.activity.ActivityLogin;
import com.valbetia.egg.wxapi.WXEntryActivity;

import io.rong.imlib.RongIMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat sign-in. The sign-in screen's request goes out through the WeChat SDK;
 * the answer comes back as the WeChat app sends it, through the SDK's own channel, with a code
 * that the OAuth stand-in issued for the WeChat account.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatTest {
    /**
     * Sent as appid both when a code is issued and when it is exchanged, so the two calls agree on
     * the app.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        app = RuntimeEnvironment.getApplication();
        AppHost.linkDataDir(app);
        // Only the package name is set; an otherwise empty PackageInfo is enough for the package
        // manager to list the package as installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    @Test
    public void boundAccountSignsInAndOpensHome() throws Exception {
        // The bound account must exist before the login screen is built; its returned user id is
        // what the IM client must report after sign-in.
        String userId = bindWeChat("wx-bound", "13800500001", "secret1");
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        Screens.click(login, R.id.wechat_login);
        // The first started intent is the SDK request; its component package shows that it went to
        // WeChat rather than to a screen of this app.
        Intent request = Screens.nextStarted(app, login);
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());

        // errCode 0 with a new code for the same uid is WeChat's approval; the entry activity is
        // built from that answer, since no WeChat app runs under Robolectric.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer(0, authorize("wx-bound"))).setup().get();
        // Both screens are passed, since either the login screen or the entry activity may be the
        // one that starts home.
        assertEquals(ActivityHome.class.getName(), Screens.nextStarted(app, login, entry).getComponent().getClassName());
        assertEquals(userId, RongIMClient.getInstance().getCurrentUserId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void newAccountIsOfferedBindingToAPhone() throws Exception {
        // wx-new was never bound, so this answer cannot sign anyone in; no login screen is built,
        // and the answer alone drives the entry activity.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer(0, authorize("wx-new"))).setup().get();
        // The popup is shown asynchronously after the code is checked, so it is polled for instead
        // of being read at once.
        AppHost.waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow choice = shadowOf(app).getLatestPopupWindow();
        assertTrue(choice.isShowing());

        // performClick returns true only when a click listener ran, so the assert also proves the
        // choice is wired.
        assertTrue(choice.getContentView().findViewById(R.id.photo_to).performClick());
        Intent bind = Screens.nextStarted(app, entry);
        assertEquals(ActivityEditPhone.class.getName(), bind.getComponent().getClassName());
        assertEquals("WX", bind.getStringExtra("Way"));
        // A default of -1 makes a missing BindType extra fail instead of passing by chance.
        assertEquals(1, bind.getIntExtra("BindType", -1));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelledOrRefusedAuthClosesThePage() throws Exception {
        // -2 is WeChat's user-cancelled code; the page has finished by the end of setup, so no
        // wait is needed.
        WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class, answer(-2, null)).setup().get();
        assertTrue(cancelled.isFinishing());

        // errCode 0 but a code the backend never issued: the exchange fails, so finishing is
        // waited for and the failure toast is checked.
        WXEntryActivity refused = Robolectric.buildActivity(WXEntryActivity.class, answer(0, "not-a-code")).setup().get();
        AppHost.waitFor(refused::isFinishing);
        assertEquals("微信授权失败,请重试...", ShadowToast.getTextOfLatestToast());
        // A failure that WeChat reports with any other code (here -3, sending failed) closes it too.
        WXEntryActivity failed = Robolectric.buildActivity(WXEntryActivity.class, answer(-3, null)).setup().get();
        assertTrue(failed.isFinishing());
        // None of the three pages may start another screen; the check is made at once, since null
        // is the expected answer.
        assertNull(Screens.nextStartedNow(app, cancelled, refused, failed));
    }

    /** The SDK intent that the WeChat app sends back for an auth request. */
    private Intent answer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        // code may be null, as in the cancelled and failed answers.
        resp.code = code;
        resp.state = "login";
        return Screens.fromWeChat(app, resp);
    }

    /** A one-time code for the WeChat account uid, as WeChat's consent screen gives it. */
    private static String authorize(String uid) throws Exception {
        // authorize is called again for every exchange rather than reusing a code, so binding and
        // login each get their own.
        return Accounts.call("sns/oauth2/authorize?appid=" + APP_ID + "&uid=" + uid, null).get("code").getAsString();
    }

    /** A phone account bound to the WeChat account uid, as the phone binding screen makes it. */
    private static String bindWeChat(String uid, String phone, String password) throws Exception {
        // The phone account is registered first, then a code is traded for the openid, and that
        // openid is posted with the phone and the md5 of the password as way 300 to tie the two
        // accounts together.
        String userId = Accounts.register(phone, password);
        JsonObject token = Accounts.call("sns/oauth2/access_token?appid=" + APP_ID + "&secret=s&code="
                + authorize(uid) + "&grant_type=authorization_code", null);
        JsonObject user = new JsonObject();
        user.addProperty("wxopenid", token.get("openid").getAsString());
        user.addProperty("phone", phone);
        user.addProperty("password", CommonUtils.md5(password));
        JsonObject request = new JsonObject();
        request.addProperty("way", 300);
        request.add("user", user);
        Accounts.call("api/login", Accounts.json(request.toString()));
        // The id from registration is returned, not anything from the login post; the sign-in test
        // compares it with the IM client's current user.
        return userId;
    }
}
