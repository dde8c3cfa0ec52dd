/*
 * Covers topics: the topic tab's list and header, one topic's posts with paging and refresh, a
 * topic with no posts, picking a topic from the publish screen, and the chooser's error view. Each
 * test signs in through HomeBench in setUp; the paging test also creates its own topic and posts.
 * Lists are read through titles, which takes the titles straight from the adapter's data, so the
 * checks do not depend on which rows have views. Before a row is clicked, the list is laid out so
 * that a view holder exists for it.
 */
package com.valbetia.egg.home;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;
import com.valbetia.egg.mvp.ui.activity.ActivityPublish;
import com.valbetia.egg.mvp.ui.activity.ActivitySelectTopicActivity;
import com.valbetia.egg.mvp.ui.activity.ActivityTopicContent;
import com.valbetia.egg.mvp.ui.weight.EggIconText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The topic tab, one topic's posts and choosing a topic for a new post. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {
    private Application app;
    private Accounts.User user;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.linkDataDir(app);
        user = HomeBench.signIn(app);
    }

    @Test
    public void topicTabListsTheTopicsAndOpensOne() throws Exception {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        assertTrue(home.findViewById(R.id.topic).performClick());
        RecyclerView list = home.findViewById(R.id.topic_recycler);
        // Waits for one topic that the backend serves, then checks a second topic and the pinned
        // topic's place.
        AppHost.waitAsTimePasses(() -> titles(list).contains("晒晒你的宠物"));
        assertTrue(titles(list).contains("一句话介绍自己"));
        assertTrue("the pinned topic is not repeated in the list", !titles(list).contains("今日话题：周末去哪儿"));
        assertTrue("the pinned topic heads the tab", AppHost.texts(home.findViewById(R.id.topic_header_title)).contains("今日话题：周末去哪儿"));

        HomeBench.relayout(list);
        // The first row opens the topic content screen with type OnlyPost and the tapped topic as
        // a serialized Post. Its title must match row 0 of the adapter data.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityTopicContent.class.getName(), open.getComponent().getClassName());
        assertEquals("OnlyPost", open.getStringExtra("Type"));
        assertEquals(titles(list).get(0), ((Post) open.getSerializableExtra("Topic")).getTitle());
    }

    @Test
    public void aTopicListsItsPostsPagesAndRefreshes() throws Exception {
        // 22 posts in one topic: the first load fills 20, and one upward drag loads the remaining
        // 2.
        String topicId = HomeBench.topic(user.userId, "paged topic");
        for (int i = 0; i < 22; i++) {
            HomeBench.post(user.userId, "in topic " + i, topicId);
        }
        ActivityTopicContent content = Robolectric.buildActivity(ActivityTopicContent.class,
                new Intent(app, ActivityTopicContent.class).putExtra("Type", "All").putExtra("TopicId", topicId)).setup().get();
        RecyclerView list = content.findViewById(R.id.topic_content_list);
        AppHost.waitAsTimePasses(() -> list.getAdapter().getItemCount() == 20);
        assertTrue(AppHost.texts(content.findViewById(R.id.background_title)).contains("paged topic"));

        // A negative drag pulls up, which loads the next page, so the count goes from 20 to 22.
        HomeBench.drag(content.findViewById(R.id.content_refresh_layout), -300);
        AppHost.waitAsTimePasses(() -> list.getAdapter().getItemCount() == 22);
        assertTrue(titles(list).contains("in topic 0"));

        // Back at the top, a downward drag refreshes, which replaces the list with the first page,
        // so the count falls from 22 to 20.
        list.scrollToPosition(0);
        HomeBench.relayout(list);
        HomeBench.drag(content.findViewById(R.id.content_refresh_layout), 300);
        AppHost.waitAsTimePasses(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void aTopicWithoutPostsShowsItsEmptyView() throws Exception {
        // The topic is passed as a Post that carries only its id and title, which is what the
        // OnlyPost path is given.
        Post topic = new Post();
        topic.setPostid(HomeBench.topic(user.userId, "quiet topic"));
        topic.setTitle("quiet topic");
        ActivityTopicContent content = Robolectric.buildActivity(ActivityTopicContent.class,
                new Intent(app, ActivityTopicContent.class).putExtra("Type", "OnlyPost").putExtra("Topic", topic)).setup().get();
        RecyclerView list = content.findViewById(R.id.topic_content_list);
        // The list is laid out again on every poll so that the empty view, once set, has a layout
        // whose text can be read.
        AppHost.waitAsTimePasses(() -> {
            HomeBench.relayout(list);
            return AppHost.texts(list).contains("Waiting for review");
        });
    }

    @Test
    public void theChosenTopicGoesBackToThePublishScreen() throws Exception {
        ActivityPublish publish = Robolectric.buildActivity(ActivityPublish.class,
                new Intent(app, ActivityPublish.class).putExtra("type", "Post")).setup().get();
        // On a Post-type publish screen, the add-label row starts the topic chooser.
        assertTrue(publish.findViewById(R.id.tv_add_label).performClick());
        ShadowLooper.idleMainLooper();
        Intent choose = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivitySelectTopicActivity.class.getName(), choose.getComponent().getClassName());

        // The chooser is built from the intent that the publish screen itself started.
        ActivitySelectTopicActivity select = Robolectric.buildActivity(ActivitySelectTopicActivity.class, choose).setup().get();
        RecyclerView list = select.findViewById(R.id.rcv_activity_topic);
        AppHost.waitAsTimePasses(() -> titles(list).contains("晒晒你的宠物"));
        // The row is found by title in the adapter data, then scrolled to and laid out so its view
        // holder exists before the click.
        int row = titles(list).indexOf("晒晒你的宠物");
        list.scrollToPosition(row);
        HomeBench.relayout(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Choosing finishes the chooser, and the publish screen's label then reads the chosen
        // title.
        assertTrue(select.isFinishing());
        assertEquals("晒晒你的宠物", ((EggIconText) publish.findViewById(R.id.tv_add_label)).getTitleText());
    }

    @Test
    public void aFailingBackendShowsTheTopicChoiceErrorView() throws Exception {
        // Saved so that finally can put the working address back for later tests; port 1 makes
        // every topic load fail.
        String url = System.getProperty("egg.backend.url");
        System.setProperty("egg.backend.url", "http://127.0.0.1:1/");
        try {
            ActivitySelectTopicActivity select = Robolectric.buildActivity(ActivitySelectTopicActivity.class).setup().get();
            RecyclerView list = select.findViewById(R.id.rcv_activity_topic);
            AppHost.waitAsTimePasses(() -> {
                HomeBench.relayout(list);
                return AppHost.texts(list).contains("Could not load topics");
            });
        } finally {
            System.setProperty("egg.backend.url", url);
        }
    }

    /** The titles of the posts that list shows. */
    private static List<String> titles(RecyclerView list) {
        // Casts the adapter to BaseQuickAdapter and each item to Post, so a list holding anything
        // else fails with ClassCastException.
        List<String> out = new ArrayList<>();
        for (Object post : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((Post) post).getTitle());
        }
        return out;
    }
}
