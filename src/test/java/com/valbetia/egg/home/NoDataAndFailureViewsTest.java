/*
 * Checks that lists with nothing to show display their empty view and that lists whose load failed
 * display their error view. setUp signs in a user through HomeBench and keeps that user for the
 * team check. The first test walks from an empty feed, to a post with no comments, to a team with
 * no members. The second shows the contacts tab's empty view, then points the backend property at
 * a port nothing listens on to bring up the failure views, restoring it in finally.
 */
package com.valbetia.egg.home;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;
import com.valbetia.egg.mvp.ui.activity.ActivityNewFriendList;
import com.valbetia.egg.mvp.ui.activity.ActivityPost;
import com.valbetia.egg.mvp.ui.activity.ActivityTeam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Lists with nothing to show say so, and lists that failed to load say that, instead of the other
 * view or "Loading": the feed, a post's comments, my team, contacts and friend requests.
 */
@RunWith(RobolectricTestRunner.class)
public class NoDataAndFailureViewsTest {
    private Application app;
    private Accounts.User user;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.linkDataDir(app);
        user = HomeBench.signIn(app);
    }

    @Test
    public void anEmptyFeedAPostWithoutCommentsAndATeamWithoutMembersSayThereIsNothing() throws Exception {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        RecyclerView feed = home.findViewById(R.id.fragment_hollow_recyclerView);
        SmartRefreshLayout refresh = home.findViewById(R.id.fragment_hollow_SmartRefreshLayout);
        // The feed's first load comes back empty, and the app reports this with a toast. Waiting
        // for that toast shows the load has ended before the list is read.
        AppHost.waitAsTimePasses(() -> "没有数据...".equals(ShadowToast.getTextOfLatestToast()));
        HomeBench.relayout(feed);
        assertEquals("[No posts yet]", AppHost.texts(feed).toString());

        // One post is added on the backend with no topic. Pulling the refresh layout down reloads
        // the feed, so that post becomes its only row.
        HomeBench.post(HomeBench.author(), "没人评论", null);
        HomeBench.drag(refresh, 400);
        AppHost.waitAsTimePasses(() -> feed.getAdapter().getItemCount() == 1 && feed.findViewHolderForAdapterPosition(0) != null);
        // Robolectric only records the started intent, so the post screen is built from that
        // intent here.
        feed.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toPost = shadowOf(app).getNextStartedActivity();
        ActivityPost post = Robolectric.buildActivity(ActivityPost.class, toPost).setup().get();
        RecyclerView comments = post.findViewById(R.id.rc_recyclerview);
        AppHost.waitAsTimePasses(() -> AppHost.texts(comments).contains("Nothing here yet"));
        // The comments list must show the empty text and not the loading text next to it.
        assertFalse(AppHost.texts(comments).contains("Loading"));

        // The user's level is set to 2 on the backend, to match the Level extra given to the team
        // screen.
        AppHost.addToBackendUser(user.userId, "level", 2);
        Intent toTeam = new Intent(app, ActivityTeam.class).putExtra("UserId", user.userId).putExtra("Level", 2);
        ActivityTeam team = Robolectric.buildActivity(ActivityTeam.class, toTeam).setup().get();
        RecyclerView members = team.findViewById(R.id.teamMemberList);
        AppHost.waitAsTimePasses(() -> AppHost.texts(members).contains("Nothing here yet"));
    }

    @Test
    public void noFriendsAndFailedLoadsAreToldApart() throws Exception {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.findViewById(R.id.contacts).performClick();
        RecyclerView friends = home.findViewById(R.id.recycler);
        AppHost.waitAsTimePasses(() -> AppHost.texts(friends).contains("No friends yet"));

        String url = System.getProperty("egg.backend.url");
        // Port 1 on localhost refuses connections, so every load made while this is set fails.
        System.setProperty("egg.backend.url", "http://127.0.0.1:1/");
        try {
            ((SmartRefreshLayout) home.findViewById(R.id.smart)).autoRefresh();
            AppHost.waitAsTimePasses(() -> AppHost.texts(friends).contains("Could not load friends"));

            // The friend-request screen is opened with the Activity extra shown here. Its load
            // fails too, and the whole window is searched for the general error text.
            Intent toRequests = new Intent(app, ActivityNewFriendList.class).putExtra("Activity", "RongIMEvent");
            ActivityNewFriendList requests = Robolectric.buildActivity(ActivityNewFriendList.class, toRequests).setup().get();
            AppHost.waitAsTimePasses(() -> AppHost.texts(requests.getWindow().getDecorView()).contains("Something went wrong"));
        } finally {
            System.setProperty("egg.backend.url", url);
        }
    }
}
