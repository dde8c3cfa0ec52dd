/*
 * Checks where the manifest's launcher activity sends the user on start. The launcher is resolved
 * through the package manager, so the test follows whatever activity the manifest names. With
 * nothing written to the config preferences, the launcher opens the introduction, whose explore
 * button opens sign-in. A stored username with no token also leads to sign-in.
 */
package com.valbetia.egg.start;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.activity.ActivityIntroduction;
import com.valbetia.egg.mvp.ui.activity.ActivityLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the manifest's launcher activity, through the real application class, routes by the stored config. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.linkDataDir(app);
    }

    @Test
    public void firstLaunchShowsTheIntroductionWhoseStartOpensLogin() throws Exception {
        Activity welcome = launch();
        Intent guideIntent = nextStarted(welcome);
        assertEquals(ActivityIntroduction.class.getName(), guideIntent.getComponent().getClassName());
        // The launcher finishes itself after starting the next screen, so Back does not return to
        // it.
        assertTrue(welcome.isFinishing());

        ActivityController<ActivityIntroduction> guide = Robolectric.buildActivity(ActivityIntroduction.class, guideIntent).setup();
        // performClick returns true only when a click listener is attached, so this also asserts
        // that the button is wired.
        assertTrue(guide.get().findViewById(R.id.btn_explore).performClick());
        assertEquals(ActivityLogin.class.getName(), nextStarted(guide.get()).getComponent().getClassName());
        assertTrue(guide.get().isFinishing());
        // Runs the rest of the introduction's lifecycle, so it is torn down before the next test.
        guide.pause().stop().destroy();
    }

    @Test
    public void storedConfigWithoutTokenOpensLogin() throws Exception {
        // commit writes synchronously, so the username is stored before the launcher reads config;
        // no token key is written.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("username", "13800000000").commit();
        assertEquals(ActivityLogin.class.getName(), nextStarted(launch()).getComponent().getClassName());
    }

    private Activity launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
