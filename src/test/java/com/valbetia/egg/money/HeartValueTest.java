/*
 * Tests the heart-value rating screen against the backend that Fixture calls. setUp resets the app
 * through Fixture.prepare, and tearDown ends the IM connection. open builds the screen with the
 * user's card JSON as DataInfo and waits for the confirm button to show; rate opens a row's picker
 * popup, sets its wheel and confirms. One test rates a friend and reads the stored mean back from
 * the card. The other shows that a user who is not a friend cannot be rated.
 */
package com.valbetia.egg.money;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.activity.ActivityHeartValue;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import org.junit.After;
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
import static org.robolectric.Shadows.shadowOf;

/** Heart value: rate another user's looks, chat and affinity; the mean is stored and their card reads it back. */
@RunWith(RobolectricTestRunner.class)
public class HeartValueTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Fixture.prepare(app);
    }

    @After
    public void tearDown() {
        Fixture.signOut();
    }

    private static JsonObject card(String userId) throws Exception {
        // form with no key-value pairs posts an empty form; the user id travels in the query
        // string instead.
        return Fixture.form("GetUserDataCardInfo?UserId=" + userId).getAsJsonObject("mDataCardInfo");
    }

    /** Opens the rating screen from the user's card, as the card's heart value does. */
    private ActivityHeartValue open(String userId) throws Exception {
        Intent intent = new Intent(app, ActivityHeartValue.class).putExtra("UserId", userId)
                .putExtra("DataInfo", card(userId).toString());
        ActivityHeartValue screen = Robolectric.buildActivity(ActivityHeartValue.class, intent).setup().get();
        // The confirm button becoming visible is taken as the sign that the friend list has
        // loaded.
        AppHost.waitFor("friends loaded", () -> screen.findViewById(R.id.Enter).isShown());
        return screen;
    }

    /** Taps the row, picks the option at index in the picker and confirms it. */
    private void rate(Activity screen, int row, int index) {
        screen.findViewById(row).performClick();
        // The picker is the latest popup the app showed, so rows have to be rated one at a time.
        PopupWindow picker = shadowOf(app).getLatestPopupWindow();
        View content = picker.getContentView();
        ((NumberPicker) ((NumberPickerView) content.findViewById(R.id.numpicker)).getChildAt(0)).setValue(index);
        content.findViewById(R.id.btn).performClick();
    }

    @Test
    public void aFriendsRatingIsStoredAndTheirCardReadsItBack() throws Exception {
        String me = Fixture.signIn(app, "13912000021");
        String friend = Fixture.signUp("13912000022", null);
        Fixture.makeFriends(me, friend);
        // Stored again after makeFriends so that the local database holds the new friend before
        // the screen opens.
        Fixture.storeUser(app, me);
        ActivityHeartValue screen = open(friend);
        rate(screen, R.id.Looks, 5);
        rate(screen, R.id.Chats, 3);
        rate(screen, R.id.Affinity, 4);
        // Indexes 5, 3 and 4 on the three pickers must produce a heart value of 9.0 on screen, and
        // the card must later show the same 9.0.
        AppHost.waitFor("mean shown", () -> "Heart value 9.0".equals(((TextView) screen.findViewById(R.id.NowHeartValue)).getText().toString()));

        screen.findViewById(R.id.Enter).performClick();
        AppHost.waitFor("rating saved", () -> "打分成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(9.0, card(friend).get("mHeartValue").getAsDouble(), 0.0);
        // One rater counted on the card for the single rating.
        assertEquals(1, card(friend).get("heart_person").getAsInt());
    }

    @Test
    public void onlyFriendsMayBeRated() throws Exception {
        String me = Fixture.signIn(app, "13912000023");
        // A friend other than the stranger is made, so the refusal happens while the friend list
        // is not empty.
        Fixture.makeFriends(me, Fixture.signUp("13912000024", null));
        Fixture.storeUser(app, me);
        String stranger = Fixture.signUp("13912000025", null);
        ActivityHeartValue screen = open(stranger);
        // Confirming without rating: the friends-only toast shows, the screen stays open, and the
        // card's rater count stays 0.
        screen.findViewById(R.id.Enter).performClick();
        assertEquals("只有成为好友才能评定...", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, card(stranger).get("heart_person").getAsInt());
    }
}
