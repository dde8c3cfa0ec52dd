package com.valbetia.egg.settings;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.activity.ActivityFeedback;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.linkDataDir(app);
        AppHost.backend();
    }

    @Test
    public void sendsTypeTextAndTheDeviceData() throws Exception {
        Accounts.User user = SignedIn.newUser(app, "13900130031", "secret31");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Later counts are checked against this size, so the checks hold whatever entries earlier
        // tests left in the list.
        int before = storedFeedback().size();
        ActivityFeedback screen = open();
        screen.findViewById(R.id.feedback_radio_button_bug).performClick();
        type(screen, R.id.feedback_edit, "The album does not load");
        type(screen, R.id.feedback_phone_edit, "13900130031");
        screen.findViewById(R.id.feedback_enter_button).performClick();

        // The toast and the store are read only after the screen finishes, because the click alone
        // does not show that the send has returned.
        AppHost.waitFor(screen::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        List<JsonObject> stored = storedFeedback();
        assertEquals(before + 1, stored.size());
        // The new entry is taken as the list's last element, which holds as long as the store
        // appends at the end.
        JsonObject sent = stored.get(stored.size() - 1);
        assertEquals("Bug", sent.get("type").getAsString());
        assertEquals("The album does not load", sent.get("message").getAsString());
        assertEquals("13900130031", sent.get("contact").getAsString());
        assertEquals(user.userId, sent.get("userid").getAsString());
        // deviceinfo is itself a JSON string, so the model is matched as a substring of the form
        // "model":"<Build.MODEL>" instead of being parsed.
        assertTrue(sent.get("deviceinfo").getAsString().contains("\"model\":\"" + Build.MODEL + "\""));
        // The code hands the device id to the versionname field.
        assertEquals("a1b2c3d4e5f60718", sent.get("versionname").getAsString());
    }

    @Test
    public void typeAndTextAreBothNeeded() throws Exception {
        int before = storedFeedback().size();
        ActivityFeedback screen = open();
        type(screen, R.id.feedback_edit, "No type chosen");
        screen.findViewById(R.id.feedback_enter_button).performClick();
        assertEquals("反馈类型和反馈信息不能为空", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.feedback_radio_button_opinion).performClick();
        type(screen, R.id.feedback_edit, "");
        // Clearing the toast record keeps the next assertion from passing on the toast left by the
        // first rejected click.
        ShadowToast.reset();
        screen.findViewById(R.id.feedback_enter_button).performClick();
        assertEquals("反馈类型和反馈信息不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Neither rejected click may close the screen or add an entry to the store.
        assertEquals(before, storedFeedback().size());
    }

    private ActivityFeedback open() {
        return Robolectric.buildActivity(ActivityFeedback.class).setup().get();
    }

    /**
     * Sets the text directly on the EditText, with no key events, so any text watcher still fires
     * but no input method is involved.
     */
    private static void type(ActivityFeedback screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The feedback the backend stand-in keeps (it serves no call to read it back). */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> storedFeedback() throws Exception {
        // Reads the private field named store of the object AppHost.backend() returns, then that
        // object's feedback field.
        Object store = read(AppHost.backend(), "store");
        return (List<JsonObject>) read(store, "feedback");
    }

    private static Object read(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, not its superclasses, so
        // renaming either field or moving it to a parent class makes this throw
        // NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
