/*
 * Drives the phone-binding screen for a QQ sign-in, opened with the UserRequest, BindType and Way
 * extras that open builds. With BindType 0 a new account is made: the image code and SMS code are
 * read through AppHost.printedCode and typed in. The wrong-code and incomplete-form cases must
 * create nothing. With BindType 1 an existing account is bound once its password is right. Results
 * are read from toasts, the started home screen, the stored UserId and signIn, which logs in
 * through the app's own UserApi.
 */
package com.valbetia.egg.settings;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.R;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.mvp.model.api.UserApi;
import com.valbetia.egg.mvp.model.entity.bean.User;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;
import com.valbetia.egg.mvp.presenter.ActivityEditPhonePresenter;
import com.valbetia.egg.mvp.ui.activity.ActivityEditPhone;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;
import com.valbetia.egg.mvp.ui.weight.EggTextInputEditText;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding a phone to a QQ sign-in that has none yet (the QQ stand-in signs no one in, so the screen gets the request QQ would give). */
@RunWith(RobolectricTestRunner.class)
public class EditPhoneTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.linkDataDir(app);
        AppHost.backend();
    }

    @Test
    public void smsCodeToTheNewPhoneSavesItAndSignsIn() throws Exception {
        String phone = "13900130021";
        ActivityEditPhone screen = open(0, "qq-open-21");
        type(screen, R.id.user_user_phone_edit, phone);
        type(screen, R.id.edit_password, "secret21");
        // printedCode is keyed by the verify id, so the screen must have fetched its image code
        // first; imageCodeId waits for that.
        type(screen, R.id.picture_code_edit, AppHost.printedCode("Image code " + imageCodeId(screen)));
        screen.findViewById(R.id.phone_code_button).performClick();
        AppHost.waitFor(() -> AppHost.printedCode("SMS code for " + phone) != null);
        AppHost.waitFor(() -> "短信已发送，等待接收..".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.phone_code_edit, AppHost.printedCode("SMS code for " + phone));
        screen.findViewById(R.id.edit_enter).performClick();

        AppHost.waitFor(screen::isFinishing);
        assertEquals(ActivityHome.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A successful binding stores the new user's id in the config preferences.
        String userId = app.getSharedPreferences("config", Context.MODE_PRIVATE).getString("UserId", null);
        assertNotNull(userId);
        // 1000 means the backend now accepts the new phone with the password typed on the screen.
        assertEquals(1000, signIn(phone, "secret21"));
    }

    @Test
    public void formIsCheckedBeforeAnyCodeIsSent() throws Exception {
        ActivityEditPhone screen = open(0, "qq-open-22");
        type(screen, R.id.user_user_phone_edit, "1390013");
        screen.findViewById(R.id.edit_enter).performClick();
        // 1390013 has 7 digits, too few for a phone, so the field shows an error instead of the
        // form going on.
        assertTrue(((EggTextInputEditText) screen.findViewById(R.id.user_user_phone_edit)).isEnableError());

        type(screen, R.id.user_user_phone_edit, "13900130022");
        type(screen, R.id.edit_password, "secret22");
        screen.findViewById(R.id.edit_enter).performClick();
        // With phone and password valid, the next missing piece is the SMS code, which is checked
        // before any request.
        assertEquals("还没获取短信验证码！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongSmsCodeSignsNoOneIn() throws Exception {
        String phone = "13900130023";
        ActivityEditPhone screen = open(0, "qq-open-23");
        type(screen, R.id.user_user_phone_edit, phone);
        type(screen, R.id.edit_password, "secret23");
        type(screen, R.id.picture_code_edit, AppHost.printedCode("Image code " + imageCodeId(screen)));
        screen.findViewById(R.id.phone_code_button).performClick();
        AppHost.waitFor(() -> AppHost.printedCode("SMS code for " + phone) != null);
        // The code is printed before the reply that gives the screen its session id: wait for that reply.
        AppHost.waitFor(() -> "短信已发送，等待接收..".equals(ShadowToast.getTextOfLatestToast()));
        String code = AppHost.printedCode("SMS code for " + phone);
        // Picks a code that surely differs from the printed one: 000000, unless that is the real
        // code, then 111111.
        type(screen, R.id.phone_code_edit, code.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.edit_enter).performClick();

        AppHost.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        // 1001: no account was created, so this phone and password do not sign in.
        assertEquals(1001, signIn(phone, "secret23"));
    }

    @Test
    public void existingAccountIsBoundOnlyWithItsPassword() throws Exception {
        // The account exists before the screen opens, so BindType 1 is the path that signs into
        // it.
        Accounts.register("13900130024", "secret24");
        ActivityEditPhone screen = open(1, "qq-open-24");
        type(screen, R.id.user_user_phone_edit, "13900130024");
        type(screen, R.id.edit_password, "wrongpass");
        screen.findViewById(R.id.edit_enter).performClick();
        // A wrong password for the existing account ends in the sign-in failure toast; the right
        // one below then reaches home.
        AppHost.waitFor(() -> "登录失败..请重试..".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.edit_password, "secret24");
        screen.findViewById(R.id.edit_enter).performClick();
        AppHost.waitFor(screen::isFinishing);
        assertEquals(ActivityHome.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private ActivityEditPhone open(int bindType, String qqOpenId) {
        // A QQ login request with no phone, in the shape the screen reads from its extras;
        // qqOpenId differs per test.
        UserRequest request = new UserRequest(UserRequest.LOGIN_BY_QQ, new User("QQ user", "男", "", "广东", "深圳", qqOpenId));
        Intent intent = new Intent(app, ActivityEditPhone.class)
                .putExtra("UserRequest", new Gson().toJson(request))
                .putExtra("BindType", bindType)
                .putExtra("Way", "QQ");
        return Robolectric.buildActivity(ActivityEditPhone.class, intent).setup().get();
    }

    /** The id of the image code the screen shows (its picture carries no text a test can read). */
    private static String imageCodeId(ActivityEditPhone screen) throws Exception {
        // smsResult is private to the presenter, so it is read by reflection.
        Field field = ActivityEditPhonePresenter.class.getDeclaredField("smsResult");
        field.setAccessible(true);
        // Waits until the presenter has received the image code's answer; before that the field is
        // null.
        AppHost.waitFor(() -> field.get(screen.mPresenter) != null);
        return ((SMSResult) field.get(screen.mPresenter)).getVerifyId();
    }

    private static void type(ActivityEditPhone screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private int signIn(String phone, String password) {
        UserApi api = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserApi.class);
        return api.login(new UserRequest(UserRequest.LOGIN_BY_PHONE, new User(phone, CommonUtils.md5(password))))
                .blockingFirst().getCode();
    }
}
