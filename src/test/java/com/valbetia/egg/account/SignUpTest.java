/*
 * Exercises the sign-up form of the sign-in activity. Each test opens the form from the register
 * link, reads the picture code the backend printed and waits until the picture has loaded. The
 * phone is checked when focus leaves its field, so the helpers move focus as a user would, and SMS
 * codes are read from the backend's output once the sent toast appears. The tests cover a full
 * sign-up that opens the new user's profile settings, plus the marks and toasts for an empty form,
 * a missing SMS request, wrong codes, a short phone and a phone already registered.
 */
package com.valbetia.egg.account;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.activity.ActivityLogin;
import com.valbetia.egg.mvp.ui.activity.ActivityMineProfileSettings;
import com.valbetia.egg.mvp.ui.weight.EggTextInputEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Signing up with phone (checked when its field is left), picture code, SMS code and password. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private Application app;
    private ActivityLogin login;
    private String pictureCode;

    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        app = RuntimeEnvironment.getApplication();
        AppHost.linkDataDir(app);
        login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        pictureCode = Accounts.awaitImageCode(() -> Screens.click(login, R.id.signIn_register));
        Screens.waitForPicture(login, R.id.picture_image);
    }

    @Test
    public void signUpCountsDownAndOpensTheProfileOfTheNewUser() throws Exception {
        String smsCode = requestSmsCode("13800200001");
        Button send = login.findViewById(R.id.get_text_button);
        // Once a code is sent, the button's label turns into a countdown, and waiting for its
        // prefix checks that the countdown has started.
        AppHost.waitFor(() -> send.getText().toString().startsWith("剩余 "));

        Screens.type(login, R.id.now_text, smsCode);
        Screens.type(login, R.id.input_password, "secret1");
        Screens.click(login, R.id.into_register_button);

        Intent profile = Screens.nextStarted(app, login);
        assertEquals(ActivityMineProfileSettings.class.getName(), profile.getComponent().getClassName());
        // The profile screen receives the new user's id and the sign-up request, which carries the
        // typed phone.
        assertTrue(profile.getStringExtra("UserId").length() > 0);
        assertTrue(profile.getStringExtra("UserRequest").contains("13800200001"));
        assertTrue(login.isFinishing());
        // The phone field was left once while holding a free phone, so its check must not have
        // marked it.
        assertFalse("a new phone is not marked", ((EggTextInputEditText) login.findViewById(R.id.input_phone)).isEnableError());
    }

    @Test
    public void mistakesAreMarkedOrAnswered() throws Exception {
        Screens.click(login, R.id.into_register_button);
        assertTrue("empty phone is marked", ((EggTextInputEditText) login.findViewById(R.id.input_phone)).isEnableError());

        Screens.type(login, R.id.input_phone, "13800200002");
        Screens.type(login, R.id.input_password, "secret2");
        Screens.click(login, R.id.into_register_button);
        // Phone and password alone are refused while no SMS code has been requested. This toast is
        // asserted at once, with no wait.
        assertEquals("还没获取短信验证码！", ShadowToast.getTextOfLatestToast());

        // This picks a code that is sure to differ from the real one: it types 0000 unless the
        // real code is 0000, in which case it types 1111.
        Screens.type(login, R.id.picture_text, pictureCode.equals("0000") ? "1111" : "0000");
        Screens.click(login, R.id.get_text_button);
        AppHost.waitFor(() -> "图片验证码填写错误..".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aWrongSmsCodeIsAnswered() throws Exception {
        String smsCode = requestSmsCode("13800200003");
        Screens.type(login, R.id.now_text, smsCode.equals("000000") ? "111111" : "000000");
        Screens.type(login, R.id.input_password, "secret3");
        Screens.click(login, R.id.into_register_button);
        AppHost.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong-code toast, no activity has been started, so the sign-up did not go
        // through.
        assertNull(Screens.nextStartedNow(app, login));
    }

    @Test
    public void aShortPhoneIsMarkedWhenTheFieldIsLeft() {
        // Nine digits, two fewer than the eleven-digit phones used elsewhere in these tests.
        Screens.type(login, R.id.input_phone, "138002000");
        leavePhoneField();
        assertTrue(((EggTextInputEditText) login.findViewById(R.id.input_phone)).isEnableError());
    }

    @Test
    public void aTakenPhoneIsAnswered() throws Exception {
        Accounts.register("13800200004", "secret4");
        Screens.type(login, R.id.input_phone, "13800200004");
        leavePhoneField();
        AppHost.waitFor(() -> "号码已存在，请换一个号码..".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((EggTextInputEditText) login.findViewById(R.id.input_phone)).isEnableError());
        // A taken phone still gets its SMS code, and the refusal comes again from the registration
        // call.
        Screens.type(login, R.id.now_text, requestSmsCode("13800200004"));
        Screens.type(login, R.id.input_password, "secret4");
        Screens.click(login, R.id.into_register_button);
        AppHost.waitFor(() -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Moves on from the phone field to the picture code field, as a user does. */
    private void leavePhoneField() {
        // Focus goes to the phone field first, so that moving it to the picture field is a real
        // loss of focus, which is when the phone is checked.
        login.findViewById(R.id.input_phone).requestFocus();
        login.findViewById(R.id.picture_text).requestFocus();
        // Work that the focus change posts to the main looper runs here, before the caller checks
        // the field.
        ShadowLooper.idleMainLooper();
    }

    /** Types phone and the picture code, taps "get code" and returns the SMS code sent. */
    private String requestSmsCode(String phone) throws Exception {
        Screens.type(login, R.id.input_phone, phone);
        // Leaving the phone field runs the same check a user's move to the next field would,
        // before the code is requested.
        leavePhoneField();
        Screens.type(login, R.id.picture_text, pictureCode);
        Screens.click(login, R.id.get_text_button);
        AppHost.waitFor(() -> "短信已发送，等待接收..".equals(ShadowToast.getTextOfLatestToast()));
        return AppHost.printedCode("SMS code for " + phone);
    }
}
