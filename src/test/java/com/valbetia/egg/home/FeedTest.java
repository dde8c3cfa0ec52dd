/*
 * Drives the home feed's RecyclerView, held in a SmartRefreshLayout, against the local backend.
 * Posts are written through HomeBench; the feed shows them newest first in pages of 20. A push at
 * the end loads the next page, while a pull at the top or a publish reloads the first. Likes and
 * dislikes toggle both on the backend and in the adapter, a topic tag opens its topic, and an
 * unreachable backend shows an error text. Rows only get view holders after a measure and layout
 * pass, so checks on rows call HomeBench.relayout first.
 */
package com.valbetia.egg.home;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;
import com.valbetia.egg.mvp.ui.activity.ActivityPublish;
import com.valbetia.egg.mvp.ui.activity.ActivityTopicContent;
import com.valbetia.egg.mvp.ui.adapter.AdapterHollow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The feed (the hollow tab) lists, refreshes, pages and likes posts. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    private Application app;
    private Accounts.User user;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs before signIn, which writes the user's data into the app's database.
        AppHost.linkDataDir(app);
        // Each test gets a new user from HomeBench's phone counter, so likes from one test are
        // never seen by another.
        user = HomeBench.signIn(app);
    }

    @Test
    public void feedListsPagesRefreshesAndStoresALike() throws Exception {
        String author = HomeBench.author();
        List<String> titles = new ArrayList<>();
        // 25 posts need two pages: 20 on the first, 5 on the second.
        for (int i = 0; i < 25; i++) {
            titles.add("feed post " + i);
            HomeBench.post(author, titles.get(i), null);
        }
        RecyclerView list = openFeed();
        AdapterHollow adapter = (AdapterHollow) list.getAdapter();
        AppHost.waitAsTimePasses(() -> adapter.getData().size() == 20);
        // The newest post leads, so of posts 0 to 24 the last one written is at index 0.
        assertEquals("feed post 24", adapter.getData().get(0).getTitle());
        assertTrue(AppHost.texts(list).contains("feed post 24"));

        // A negative dy pushes at the list's end, which asks for the next page.
        HomeBench.drag(refreshLayout(list), -300);
        AppHost.waitAsTimePasses(() -> adapter.getData().size() > 20);
        assertTrue(titlesOf(adapter).containsAll(titles));

        // Publishing from the second page reloads the feed's first page in place of the list.
        ActivityPublish publish = Robolectric.buildActivity(ActivityPublish.class,
                new Intent(app, ActivityPublish.class).putExtra("type", "Post")).setup().get();
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("published after paging");
        // Publishing is started from the right toolbar button; the screen finishes once the post
        // is saved.
        publish.findViewById(R.id.eggtoolbar_right_button1).performClick();
        AppHost.waitAsTimePasses(publish::isFinishing);
        AppHost.waitAsTimePasses(() -> adapter.getData().size() == 20);
        // 20 distinct titles show the reload replaced both pages and did not add to them.
        assertEquals(20, new HashSet<>(titlesOf(adapter)).size());

        // The newest post is written to the backend after the list loaded, so only a refresh can
        // bring it in.
        String newest = HomeBench.post(author, "feed post new", null);
        // A pull-down starts near the top of the layout, so the list is scrolled to its start and
        // laid out first.
        list.scrollToPosition(0);
        HomeBench.relayout(list);
        HomeBench.drag(refreshLayout(list), 300);
        AppHost.waitAsTimePasses(() -> newest.equals(adapter.getData().get(0).getPostid()));
        // A refresh replaces the first page instead of adding to it, so the size stays 20.
        assertEquals(20, adapter.getData().size());

        HomeBench.relayout(list);
        View like = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.eit_post_item_like);
        assertTrue(like.performClick());
        // The like is stored on the backend asynchronously; likedSum is read back for this viewer
        // until it reaches 1.
        AppHost.waitAsTimePasses(() -> HomeBench.postFor(newest, user.userId).get("likedSum").getAsInt() == 1);
        JsonObject stored = HomeBench.postFor(newest, user.userId);
        assertTrue(stored.get("userLiked").getAsBoolean());
        Post shown = adapter.getData().get(0);
        // The adapter's own Post is updated too, so the row shows the like without a reload.
        assertEquals(Boolean.TRUE, shown.getUserLiked());
        HomeBench.relayout(list);
        assertTrue(AppHost.texts(list.findViewHolderForAdapterPosition(0).itemView).contains("1"));
    }

    @Test
    public void aLikeAndADislikeAreTakenBack() throws Exception {
        String postId = HomeBench.post(HomeBench.author(), "post to judge", null);
        RecyclerView list = openFeed();
        AdapterHollow adapter = (AdapterHollow) list.getAdapter();
        AppHost.waitAsTimePasses(() -> postId.equals(adapter.getData().get(0).getPostid()));

        tap(list, R.id.eit_post_item_like);
        // The backend marks the viewer's judgement with the userLiked key; a second tap removes
        // the key again.
        AppHost.waitAsTimePasses(() -> HomeBench.postFor(postId, user.userId).has("userLiked"));
        tap(list, R.id.eit_post_item_like);
        AppHost.waitAsTimePasses(() -> !HomeBench.postFor(postId, user.userId).has("userLiked"));
        assertEquals(0, HomeBench.postFor(postId, user.userId).get("likedSum").getAsInt());
        assertEquals(null, adapter.getData().get(0).getUserLiked());

        tap(list, R.id.eit_post_item_dislike);
        AppHost.waitAsTimePasses(() -> HomeBench.postFor(postId, user.userId).has("userLiked"));
        // A dislike uses the same key, stored as false, so like and dislike exclude each other.
        assertEquals(false, HomeBench.postFor(postId, user.userId).get("userLiked").getAsBoolean());
        assertEquals(1, HomeBench.postFor(postId, user.userId).get("dislikedSum").getAsInt());
        assertEquals(1, adapter.getData().get(0).getDislikedSum());

        // The dislike is taken back the same way, and given again.
        tap(list, R.id.eit_post_item_dislike);
        AppHost.waitAsTimePasses(() -> !HomeBench.postFor(postId, user.userId).has("userLiked"));
        assertEquals(null, adapter.getData().get(0).getUserLiked());
        assertEquals(0, adapter.getData().get(0).getDislikedSum());
        // After being taken back, the dislike is given again and counts 1, not 2.
        tap(list, R.id.eit_post_item_dislike);
        AppHost.waitAsTimePasses(() -> HomeBench.postFor(postId, user.userId).has("userLiked"));
        assertEquals(1, HomeBench.postFor(postId, user.userId).get("dislikedSum").getAsInt());
        assertEquals(1, adapter.getData().get(0).getDislikedSum());
    }

    /** A tap on the child view id of the first row. */
    private static void tap(RecyclerView list, int id) {
        // Laid out first so row 0 has a view holder and the tapped child is current.
        HomeBench.relayout(list);
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(id).performClick());
    }

    @Test
    public void aTagOpensItsTopicAndTheLastPageEndsLoading() throws Exception {
        // The topic and the post in it both belong to the signed-in user.
        String topicId = HomeBench.topic(user.userId, "tagged topic");
        HomeBench.post(user.userId, "post in a topic", topicId);
        RecyclerView list = openFeed();
        AdapterHollow adapter = (AdapterHollow) list.getAdapter();
        AppHost.waitAsTimePasses(() -> adapter.getData().size() > 0);
        assertEquals(topicId, adapter.getData().get(0).getMytopicid());
        HomeBench.relayout(list);
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.eit_post_item_tag).performClick());
        // A tag tap starts the topic screen with the topic's id under "TopicId".
        Intent topic = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityTopicContent.class.getName(), topic.getComponent().getClassName());
        assertEquals(topicId, topic.getStringExtra("TopicId"));

        int before;
        // Pushes at the end until a load adds no rows, waiting each time until the layout is no
        // longer opening.
        do {
            before = adapter.getData().size();
            HomeBench.drag(refreshLayout(list), -300);
            AppHost.waitAsTimePasses(() -> !((SmartRefreshLayout) refreshLayout(list)).getState().isOpening);
        } while (adapter.getData().size() > before);
        // Once the last page is in, the feed shows its no-more-data message.
        assertEquals("没有更多数据...", ShadowToast.getTextOfLatestToast());
        HomeBench.drag(refreshLayout(list), -300);
        // A further push leaves the layout in None, so no load starts.
        assertEquals("no load once the last page is in", RefreshState.None,
                ((SmartRefreshLayout) refreshLayout(list)).getState());
    }

    @Test
    public void aFailingBackendShowsTheErrorView() throws Exception {
        // The old URL is kept so the finally block can put it back for later tests.
        String url = System.getProperty("egg.backend.url");
        // Port 1 on localhost is taken as having no server, so each load fails.
        System.setProperty("egg.backend.url", "http://127.0.0.1:1/");
        try {
            RecyclerView list = openFeed();
            AppHost.waitAsTimePasses(() -> {
                HomeBench.relayout(list);
                return AppHost.texts(list).contains("Could not load posts");
            });
        } finally {
            System.setProperty("egg.backend.url", url);
        }
    }

    private RecyclerView openFeed() throws Exception {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Runs the work Home posted to the main looper while it was being set up, so the feed
        // fragment's views exist.
        ShadowLooper.idleMainLooper();
        RecyclerView list = home.findViewById(R.id.fragment_hollow_recyclerView);
        assertNotNull(list);
        return list;
    }

    private static View refreshLayout(RecyclerView list) {
        // drag relies on this parent having the list as its first child.
        return (View) list.getParent();
    }

    /**
     * Titles come back in adapter order, newest post first.
     */
    private static List<String> titlesOf(AdapterHollow adapter) {
        List<String> out = new ArrayList<>();
        for (Post p : adapter.getData()) {
            out.add(p.getTitle());
        }
        return out;
    }
}
