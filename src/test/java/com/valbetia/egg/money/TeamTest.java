/*
 * Robolectric test of the team row on the user's page and of the team screen it opens. The test
 * creates three accounts: a boss with no one above, the signed-in user under the boss, and a
 * member under that user. It first shows that the row stays hidden at level 0. It then raises the
 * user to level 2 on the backend, stores the user again and builds a fresh page to show the row.
 * The row's click intent carries Level and BossUserId, and the test builds ActivityTeam from that
 * same intent, then checks its rows, a refresh and row taps.
 */
package com.valbetia.egg.money;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.activity.ActivityDataCard;
import com.valbetia.egg.mvp.ui.activity.ActivityTeam;
import com.valbetia.egg.mvp.ui.fragment.FragmentMine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My team: the row on my page from level 1, the one who brought me in, a divider, the users I brought in; refresh; a tap opens a card. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {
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

    private static String text(RecyclerView list, int position, int id) {
        // Assumes the row at position is bound and that id is a TextView; otherwise this throws
        // rather than returning text.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** My page's team row, once my page shows the signed-in user. */
    private static View teamRow() throws Exception {
        // A bare AppCompatActivity hosts the fragment, and commitNow makes the fragment's view
        // exist before getView is called below.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentMine mine = FragmentMine.newInstance(3);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TextView name = mine.getView().findViewById(R.id.fragment_mine_name);
        // The name turning non-empty marks that the signed-in user has been bound, so the team
        // row's visibility is read only after that.
        AppHost.waitFor("my page shown", () -> name.getText().length() > 0);
        return mine.getView().findViewById(R.id.fragment_mine_team_linearlayout);
    }

    @Test
    public void levelTwoShowsBossThenMembersAndATapOpensTheirCard() throws Exception {
        String boss = Fixture.signUp("13912000031", null);
        String me = Fixture.signIn(app, "13912000032", boss);
        String member = Fixture.signUp("13912000033", me);
        // At level 0 my page has no team row; at level 2 it has, and opens my team.
        assertEquals(View.GONE, teamRow().getVisibility());
        // The level is raised on the backend and the user stored in the app again before a new
        // page is built; the page built earlier keeps showing level 0.
        AppHost.addToBackendUser(me, "level", 2);
        Fixture.storeUser(app, me);
        View row = teamRow();
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        // getNextStartedActivity removes the intent from the queue of started activities, so each
        // tap below is checked against only its own intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("Level", 0));
        assertEquals(boss, intent.getStringExtra("BossUserId"));
        ActivityTeam team = Robolectric.buildActivity(ActivityTeam.class, intent).setup().get();
        RecyclerView list = team.findViewById(R.id.teamMemberList);
        // Three rows are expected: the boss at 0, the divider at 1 and the member at 2.
        AppHost.waitFor("team shown", () -> list.getAdapter().getItemCount() == 3
                && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("Egg ID: " + boss, text(list, 0, R.id.team_member_tag_eggId));
        assertEquals("Egg ID: " + member, text(list, 2, R.id.team_member_tag_eggId));

        ((SmartRefreshLayout) team.findViewById(R.id.easyRefresh)).autoRefresh();
        AppHost.waitFor("refreshed", () -> !((SmartRefreshLayout) team.findViewById(R.id.easyRefresh)).isRefreshing()
                && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals(3, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A tap on the divider row starts nothing, so the queue is empty.
        assertNull(shadowOf(app).getNextStartedActivity());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityDataCard.class.getName(), card.getComponent().getClassName());
        assertEquals(member, card.getStringExtra("userid"));
    }
}
