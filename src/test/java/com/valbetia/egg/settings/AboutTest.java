package com.valbetia.egg.settings;

import android.app.Application;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.upgrade.BetaGrayStrategy;
import com.tencent.bugly.proguard.u;
import com.tencent.bugly.proguard.v;
import com.tencent.bugly.proguard.y;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.activity.ActivityAbout;
import com.valbetia.egg.mvp.ui.activity.ActivityTermsOfUse;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About runs the served upgrade SDK (Bugly Beta); it reaches no Bugly server here. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.linkDataDir(app);
    }

    @Test
    public void showsTheVersionAndTheVersionRowRunsTheUpgradeCheck() throws Exception {
        ActivityAbout about = open();
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.version_name)).getText().toString());
        // Offline the SDK knows no upgrade, so no badge.
        assertEquals(View.INVISIBLE, about.findViewById(R.id.update_type).getVisibility());

        // A user reaches About well after the app's start; a check tapped before the SDK has done
        // its delayed start waits for it on the SDK's own threads, behind its other start-up work.
        AppHost.waitFor("the upgrade SDK did not finish its start", AboutTest::upgradeSdkStarted);
        about.findViewById(R.id.terms_layout).performClick();
        awaitToast(Beta.strToastCheckingUpgrade);
    }

    @Test
    public void badgeShowsOnlyWhenTheUpgradeInfoIsNewer() throws Exception {
        assertEquals(View.VISIBLE, openKnowingUpgradeTo(2).findViewById(R.id.update_type).getVisibility());
        assertEquals(View.INVISIBLE, openKnowingUpgradeTo(1).findViewById(R.id.update_type).getVisibility());
    }

    @Test
    public void termsOfUseShowTheirTextAndClose() {
        open().findViewById(R.id.terms).performClick();
        assertEquals(ActivityTermsOfUse.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ActivityTermsOfUse terms = Robolectric.buildActivity(ActivityTermsOfUse.class).setup().get();
        CharSequence shown = ((TextView) terms.findViewById(R.id.policy)).getText();
        assertTrue(shown.toString().startsWith("Terms of use\n\n1. "));
        terms.findViewById(R.id.terms_of_use_toolbar).findViewById(R.id.eggtoolbar_back).performClick();
        assertTrue(terms.isFinishing());
    }

    /**
     * Whether the SDK's Beta module has done the delayed start that AppUpgradeInit asks for (it
     * keeps the installed package's digest, which its upgrade check waits for).
     */
    private static boolean upgradeSdkStarted() {
        return !TextUtils.isEmpty(com.tencent.bugly.beta.global.e.E.v);
    }

    /**
     * Runs the main looper one task at a time until the toast text shows, for at most 10 s. The SDK
     * shows its toasts through one Toast, so a later one (offline, the check's failure) rewrites
     * the text of the one before: each is read as it shows.
     */
    private static void awaitToast(String text) throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            if (main.isIdle()) {
                Thread.sleep(50);
                continue;
            }
            main.runOneTask();
            if (text.equals(ShadowToast.getTextOfLatestToast())) {
                return;
            }
        }
        throw new AssertionError("no toast \"" + text + "\" within 10 s");
    }

    private ActivityAbout open() {
        return Robolectric.buildActivity(ActivityAbout.class).setup().get();
    }

    /**
     * Opens About once the SDK knows an upgrade to versionCode. The SDK applies each upgrade check's
     * answer under one lock of its own, and offline an answer (of the start's check or the version
     * row's, which come at no set time) clears the stored strategy: the test stores the strategy
     * and opens About holding that lock, as a user opens About between two answers.
     */
    private ActivityAbout openKnowingUpgradeTo(int versionCode) throws Exception {
        Field answerLock = com.tencent.bugly.beta.upgrade.c.class.getDeclaredField("k");
        answerLock.setAccessible(true);
        synchronized (answerLock.get(com.tencent.bugly.beta.upgrade.c.a)) {
            sdkKnowsUpgradeTo(versionCode);
            return open();
        }
    }

    /**
     * Stores an upgrade strategy for the given version where the SDK keeps the one its server
     * sends (what a check would leave), through the SDK's own store.
     */
    private static void sdkKnowsUpgradeTo(int versionCode) {
        v version = new v("", (byte) 0, versionCode, "1." + versionCode, 0, "", 0L, "", "", "", "");
        u apk = new u("", "http://127.0.0.1/egg.apk", "", 0L, "");
        BetaGrayStrategy strategy = new BetaGrayStrategy();
        strategy.a = new y("Egg " + versionCode, "", 0L, 0, version, apk, (byte) 1, 0, 0L, apk, "",
                new HashMap<String, String>(), "upgrade-" + versionCode, 0, 0L, 0);
        assertTrue(com.tencent.bugly.beta.global.a.a("st.bch", (Parcelable) strategy));
    }
}
