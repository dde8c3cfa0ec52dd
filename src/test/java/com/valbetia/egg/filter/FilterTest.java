/*
 * Checks the filter form against the backend set up by Fixture. One path picks sex and criteria
 * from pop-up pickers, sends them, gets the matching users listed and opens one user's card. The
 * other shows the two cases where the form stays open. Users are made by user(), whose profiles
 * share fixed emotion, hobbies and dating purpose, so a search can keep or drop them by sex.
 * pick() must run against the popup just opened, so it clicks a row and handles that popup at
 * once.
 */
package com.valbetia.egg.filter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.money.Fixture;
import com.valbetia.egg.mvp.model.entity.result.FilterUserResult;
import com.valbetia.egg.mvp.ui.activity.ActivityDataCard;
import com.valbetia.egg.mvp.ui.activity.ActivityFilter;
import com.valbetia.egg.mvp.ui.activity.ActivityFilterResult;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Filter users: sex and the picked criteria sent to the backend; the matching users listed; a tap opens a card. */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Every test starts from Fixture.prepare and ends with Fixture.signOut, so a test's
        // signed-in user does not carry into the next.
        Fixture.prepare(app);
    }

    @After
    public void tearDown() {
        Fixture.signOut();
    }

    /**
     * Registers a phone, saves a profile with the given sex and nickname plus the fixed criteria
     * values, and returns the new user's id.
     */
    private static String user(String phone, int sex, String nickname) throws Exception {
        String userId = Fixture.signUp(phone, null);
        JsonObject info = new JsonObject();
        info.addProperty("nickname", nickname);
        info.addProperty("sex", sex);
        info.addProperty("emotion", "Secret");
        info.addProperty("hobbies", "Films");
        info.addProperty("datingpurpose", "Marriage");
        Fixture.saveProfile(userId, info);
        return userId;
    }

    /** Taps a criterion's row, picks the option at index and confirms it. */
    private void pick(Activity screen, int row, int index) {
        screen.findViewById(row).performClick();
        // The click opens the picker as a popup window; the latest popup is read right away, so no
        // other popup may open in between.
        View content = shadowOf(app).getLatestPopupWindow().getContentView();
        ((NumberPicker) ((NumberPickerView) content.findViewById(R.id.numpicker)).getChildAt(0)).setValue(index);
        // Only this confirm button takes the picked option into the form; without it the row keeps
        // its old value.
        content.findViewById(R.id.btn).performClick();
    }

    private ActivityFilter open() {
        return Robolectric.buildActivity(ActivityFilter.class).setup().get();
    }

    @Test
    public void theMatchingUsersAreListedAndATapOpensTheirCard() throws Exception {
        Fixture.signIn(app, "13912100001");
        // Sex 1 is the user the "man" radio below should match; sex 2 is the one it should leave
        // out.
        String match = user("13912100002", 1, "Match");
        String woman = user("13912100003", 2, "Other");
        ActivityFilter filter = open();
        filter.findViewById(R.id.filter_radio_man).performClick();
        pick(filter, R.id.emotion_layout, 3);
        pick(filter, R.id.hobbies_layout, 5);
        pick(filter, R.id.dating_purpose_layout, 3);
        // Index 3 of the emotion picker shows "Secret", the same value user() saved.
        assertEquals("Secret", ((TextView) filter.findViewById(R.id.filter_emotion)).getText().toString());
        filter.findViewById(R.id.filter_btn).performClick();
        // The search runs against the backend, so the results screen starts later and is waited
        // for.
        AppHost.waitFor("results opened", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent results = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityFilterResult.class.getName(), results.getComponent().getClassName());
        assertTrue(filter.isFinishing());
        List<String> found = new ArrayList<>();
        // The results reach the next screen as a serializable list of FilterUserInfo under
        // "FilterUserList".
        for (Object info : (List<?>) results.getSerializableExtra("FilterUserList")) {
            found.add(((FilterUserResult.FilterUserInfo) info).getUserId());
        }
        // Only membership is checked, not the list's length or order.
        assertTrue(found.contains(match));
        assertFalse(found.contains(woman));

        ActivityFilterResult list = Robolectric.buildActivity(ActivityFilterResult.class, results).setup().get();
        RecyclerView rows = list.findViewById(R.id.filter_recycler_view);
        // The row is found at the match's index in the list passed on, which is the order the
        // results screen shows.
        int position = found.indexOf(match);
        // A row has a view holder only after the list is laid out, hence the wait.
        AppHost.waitFor("rows shown", () -> rows.findViewHolderForAdapterPosition(position) != null);
        assertEquals("Match", ((TextView) rows.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_filter_result_nickname)).getText().toString());
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityDataCard.class.getName(), card.getComponent().getClassName());
        // The card screen gets the tapped user's id under "userid".
        assertEquals(match, card.getStringExtra("userid"));
    }

    /** No criterion, and criteria nobody meets: the form stays with the code's message, no results open. */
    @Test
    public void aFilterWithoutCriteriaOrMatchingNobodyStaysOnTheForm() throws Exception {
        Fixture.signIn(app, "13912100004");
        ActivityFilter filter = open();
        filter.findViewById(R.id.filter_btn).performClick();
        // With no criterion the message appears right after the click, without any backend call or
        // wait.
        assertEquals("至少需要填入一个条件~", ShadowToast.getTextOfLatestToast());

        // A criterion is now set, so the click asks the backend, and its answer message is waited
        // for.
        pick(filter, R.id.heart_index_layout, 2);
        filter.findViewById(R.id.filter_btn).performClick();
        AppHost.waitFor("answer shown", () -> "没有符合条件的用户,请重试...".equals(ShadowToast.getTextOfLatestToast()));
        // Neither a results screen was started nor did the form finish itself.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(filter.isFinishing());
    }
}
