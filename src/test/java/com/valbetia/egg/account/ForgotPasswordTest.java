/*
 * Drives the forgot-password step of the sign-in activity against the test backend. Each test
 * opens that step from the sign-in screen and reads the picture code the backend printed for it.
 * The user then types the phone, the picture code, the SMS code read from the backend's output and
 * a pair of new passwords, and the test checks the toasts, the error marks and the step-two
 * layout's visibility along the way. Answers arrive on io threads, so each check that follows a
 * server call polls through AppHost.waitFor instead of asserting at once.
 */
package com.valbetia.egg.account;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;
import com.valbetia.egg.mvp.ui.activity.ActivityLogin;
import com.valbetia.egg.mvp.ui.fragment.FragmentForgotPassword;
import com.valbetia.egg.mvp.ui.weight.EggTextInputEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new password through the SMS code, then signing in with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private Application app;
    private ActivityLogin login;
    private String pictureCode;

    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        app = RuntimeEnvironment.getApplication();
        AppHost.linkDataDir(app);
        login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        // awaitImageCode counts the picture-code lines printed before the click, so the code it
        // returns is the one made for this screen and not one left over from an earlier test.
        pictureCode = Accounts.awaitImageCode(() -> Screens.click(login, R.id.signIn_forgetPassword));
        Screens.waitForPicture(login, R.id.picture_code_image);
    }

    @Test
    public void newPasswordWorksForSignIn() throws Exception {
        // The account is registered first, so there is a password for the reset to replace.
        Accounts.register("13800300001", "oldpass1");
        Screens.type(login, R.id.sms_code, requestSmsCode("13800300001"));
        Screens.click(login, R.id.enter);
        View step2 = login.findViewById(R.id.new_password_layout);
        // step2 is looked up once, and the poll keeps reading its visibility until the answer to
        // the SMS check has shown it.
        AppHost.waitFor(() -> step2.getVisibility() == View.VISIBLE);

        Screens.type(login, R.id.new_password, "newpass1");
        Screens.type(login, R.id.enter_new_password, "newpass1");
        Screens.click(login, R.id.enter);
        AppHost.waitFor(() -> "密码修改成功...".equals(ShadowToast.getTextOfLatestToast()));

        // Waiting for the new-password layout to leave the view tree makes sure the next text goes
        // into the sign-in fields.
        AppHost.waitFor(() -> login.findViewById(R.id.new_password_layout) == null);
        Screens.type(login, R.id.signIn_username, "13800300001");
        Screens.type(login, R.id.signIn_password, "newpass1");
        Screens.click(login, R.id.signIn_login);
        assertEquals(ActivityHome.class.getName(), Screens.nextStarted(app, login).getComponent().getClassName());
    }

    @Test
    public void mistakesAreMarkedOrAnswered() throws Exception {
        Screens.click(login, R.id.enter);
        assertTrue("empty phone is marked", ((EggTextInputEditText) login.findViewById(R.id.phone)).isEnableError());

        Accounts.register("13800300002", "oldpass2");
        String smsCode = requestSmsCode("13800300002");
        // This picks a code that is sure to differ from the real one: if the backend sent 000000,
        // the test types 111111, and otherwise it types 000000.
        Screens.type(login, R.id.sms_code, smsCode.equals("000000") ? "111111" : "000000");
        Screens.click(login, R.id.enter);
        AppHost.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps step two hidden. The layout is INVISIBLE rather than GONE, so
        // findViewById still finds it.
        assertEquals(View.INVISIBLE, login.findViewById(R.id.new_password_layout).getVisibility());

        Screens.type(login, R.id.sms_code, smsCode);
        Screens.click(login, R.id.enter);
        AppHost.waitFor(() -> login.findViewById(R.id.new_password_layout).getVisibility() == View.VISIBLE);
        Screens.type(login, R.id.new_password, "newpass2");
        Screens.type(login, R.id.enter_new_password, "newpass3");
        Screens.click(login, R.id.enter);
        assertTrue("mismatch is marked", ((EggTextInputEditText) login.findViewById(R.id.enter_new_password)).isEnableError());
    }

    /** A picture code that the backend no longer has leaves the placeholder in its place. */
    @Test
    public void aPictureCodeThatFailsToLoadShowsThePlaceholder() throws Exception {
        login.findFragment(FragmentForgotPassword.class).setErrorText("http://127.0.0.1:" + AppHost.backend().port() + "/files/captcha/gone.png");
        ImageView picture = login.findViewById(R.id.picture_code_image);
        // Glide keeps its Request as the view's tag. Polling isFailed waits until the load has
        // ended in failure before the drawable is checked.
        AppHost.waitFor(() -> ((Request) picture.getTag()).isFailed());
        assertEquals(R.drawable.picture_code_placeholder, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    /** Types phone and the picture code, taps "get code" and returns the SMS code sent. */
    private String requestSmsCode(String phone) throws Exception {
        Screens.type(login, R.id.phone, phone);
        Screens.type(login, R.id.picture_code_edit, pictureCode);
        Screens.click(login, R.id.get_SMScode);
        // Waiting for the sent toast means the backend has answered the SMS request, so the code
        // it printed for this phone can be read.
        AppHost.waitFor(() -> "短信已发送，等待接收..".equals(ShadowToast.getTextOfLatestToast()));
        return AppHost.printedCode("SMS code for " + phone);
    }
}
