/*
 * Covers the two-step password change. The old password is checked first, and only then does the
 * screen show the new-password fields, which the same button submits. Each test creates its own
 * user through SignedIn.newUser and opens a fresh screen. Outcomes are read from toasts, from
 * whether the screen finishes, and from signIn, which logs in through the app's own UserApi and
 * returns the backend's code.
 */
package com.valbetia.egg.settings;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.R;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.mvp.model.api.UserApi;
import com.valbetia.egg.mvp.model.entity.bean.User;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.ui.activity.ActivityChangePassword;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.linkDataDir(app);
        AppHost.backend();
    }

    @Test
    public void oldPasswordCheckedThenNewOneSavedAndSignInTakesIt() throws Exception {
        Accounts.User user = SignedIn.newUser(app, "13900130011", "oldpass1");
        ActivityChangePassword screen = openAndPassCheck("oldpass1");
        // After a passed check the old-password field is gone, leaving only the new pair to fill.
        assertEquals(View.GONE, screen.findViewById(R.id.activity_change_password_old_password_editText).getVisibility());

        typeNew(screen, "newpass2", "newpass2");
        AppHost.waitFor(screen::isFinishing);
        assertEquals("密码已修改...", ShadowToast.getTextOfLatestToast());
        // These tests treat 1000 as an accepted sign-in and 1001 as a refused one: the new
        // password works, the old one no longer does.
        assertEquals(1000, signIn(user.phone, "newpass2"));
        assertEquals(1001, signIn(user.phone, "oldpass1"));
    }

    @Test
    public void wrongOldPasswordStaysOnTheFirstStep() throws Exception {
        SignedIn.newUser(app, "13900130012", "oldpass1");
        ActivityChangePassword screen = open();
        ((EditText) screen.findViewById(R.id.activity_change_password_old_password_editText)).setText("wrongpass");
        screen.findViewById(R.id.activity_change_password_btn).performClick();
        AppHost.waitFor(() -> "验证失败，请重试...".equals(ShadowToast.getTextOfLatestToast()));
        // A failed check keeps the new-password fields hidden, so the second step cannot be
        // reached.
        assertEquals(View.GONE, screen.findViewById(R.id.activity_change_password_new_password_layout).getVisibility());
    }

    @Test
    public void newPasswordOfWrongLengthOrTypedTwiceDifferentlyIsNotSent() throws Exception {
        Accounts.User user = SignedIn.newUser(app, "13900130013", "oldpass1");
        ActivityChangePassword screen = openAndPassCheck("oldpass1");

        // abc has 3 characters, under the minimum of 6 that the toast names.
        typeNew(screen, "abc", "abc");
        assertEquals("密码长度应为6-18位...", ShadowToast.getTextOfLatestToast());
        typeNew(screen, "newpass2", "newpass3");
        assertEquals("两次输入的新密码不一致...", ShadowToast.getTextOfLatestToast());
        // Neither bad entry finishes the screen, and the old password still signs in, so no change
        // reached the backend.
        assertFalse(screen.isFinishing());
        assertEquals(1000, signIn(user.phone, "oldpass1"));
    }

    private ActivityChangePassword open() {
        return Robolectric.buildActivity(ActivityChangePassword.class).setup().get();
    }

    private ActivityChangePassword openAndPassCheck(String oldPassword) throws Exception {
        ActivityChangePassword screen = open();
        ((EditText) screen.findViewById(R.id.activity_change_password_old_password_editText)).setText(oldPassword);
        screen.findViewById(R.id.activity_change_password_btn).performClick();
        View newPasswords = screen.findViewById(R.id.activity_change_password_new_password_layout);
        // The check is answered asynchronously; the new-password fields only appear once it
        // passes.
        AppHost.waitFor(() -> newPasswords.getVisibility() == View.VISIBLE);
        return screen;
    }

    private static void typeNew(ActivityChangePassword screen, String password, String again) {
        ((EditText) screen.findViewById(R.id.activity_change_password_new_password_editText)).setText(password);
        ((EditText) screen.findViewById(R.id.activity_change_password_new_password_again_editText)).setText(again);
        // One button serves both steps; after the check it submits the new pair.
        screen.findViewById(R.id.activity_change_password_btn).performClick();
    }

    private int signIn(String phone, String password) {
        UserApi api = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserApi.class);
        // The password is hashed with CommonUtils.md5 before it is sent, and blockingFirst waits
        // for the backend's answer.
        return api.login(new UserRequest(UserRequest.LOGIN_BY_PHONE, new User(phone, CommonUtils.md5(password))))
                .blockingFirst().getCode();
    }
}
