/*
 * Drives the home screen of a signed-in user through Robolectric. setUp signs in through
 * HomeBench, builds and resumes ActivityHome, and drains the main looper. The test then clicks
 * each bottom tab, using assertShown to check which fragment in the container is visible and title
 * to read the toolbar. Every click goes through click, which also idles the looper so that posted
 * work runs before the next assertion. At the end the same controller pauses, stops and destroys
 * the activity.
 */
package com.valbetia.egg.home;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.TextView;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;
import com.valbetia.egg.mvp.ui.activity.ActivityPublish;
import com.valbetia.egg.mvp.ui.fragment.ConversationFragment2;
import com.valbetia.egg.mvp.ui.fragment.FragmentContacts;
import com.valbetia.egg.mvp.ui.fragment.FragmentHollow;
import com.valbetia.egg.mvp.ui.fragment.FragmentTopic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home after sign-in, its tabs and its drawer; closed as Android closes it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Application app;
    /**
     * Kept so the test can drive the later lifecycle steps; setup() only brings the activity to
     * resumed.
     */
    private ActivityController<ActivityHome> shown;
    private ActivityHome home;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.linkDataDir(app);
        HomeBench.signIn(app);
        shown = Robolectric.buildActivity(ActivityHome.class).setup();
        home = shown.get();
        // Fragment transactions are posted to the main looper, so draining it lets the first
        // assertion see the starting tab.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachTabShowsItsScreenAndTheDrawerOpens() throws Exception {
        // Before any click the feed tab is the one showing.
        assertShown(FragmentHollow.class);

        click(R.id.topic);
        assertShown(FragmentTopic.class);
        assertEquals("话题", title());
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // checked once and in order.
        click(R.id.eggtoolbar_right_button1);
        Intent newTopic = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityPublish.class.getName(), newTopic.getComponent().getClassName());
        assertEquals("Topic", newTopic.getStringExtra("type"));
        click(R.id.news);
        assertShown(ConversationFragment2.class);
        assertEquals("消息", title());
        click(R.id.contacts);
        assertShown(FragmentContacts.class);
        assertEquals("好友", title());
        click(R.id.hollow);
        assertShown(FragmentHollow.class);
        assertEquals("树洞", title());

        // The find tab starts the publish screen instead of switching fragments.
        click(R.id.find);
        assertEquals(ActivityPublish.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        click(R.id.eggtoolbar_left_image);
        // The drawer slides by a scroller that only moves on when computeScroll runs, so each poll
        // advances it and then asks whether it is open.
        AppHost.waitAsTimePasses(() -> {
            drawer.computeScroll(); // what drawing a frame does: the drawer slides on
            return drawer.isDrawerOpen(Gravity.START);
        });
        // Runs teardown in the order Android uses, so each fragment's teardown code runs under the
        // test.
        shown.pause().stop().destroy();
    }

    private void click(int id) {
        // performClick returns false when no click listener ran, so a view with nothing wired to
        // it fails here.
        assertTrue(home.findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
    }

    private String title() {
        return ((TextView) home.findViewById(R.id.eggtoolbar_title)).getText().toString();
    }

    /** The tab screen of type is showing, and the other tab screens are hidden. */
    private void assertShown(Class<? extends Fragment> type) {
        // Counts the container fragments of the given type; exactly one is required below.
        int shown = 0;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Only fragments placed in the tab container are checked; any others the activity
            // holds are skipped.
            if (f.getId() != R.id.fl_container) {
                continue;
            }
            // A container fragment must be visible exactly when it is of the given type; its class
            // name labels the failure.
            assertEquals(f.getClass().getSimpleName(), type.isInstance(f), !f.isHidden());
            shown += type.isInstance(f) ? 1 : 0;
        }
        assertEquals(1, shown);
        assertFalse(home.isFinishing());
    }
}
