/*
 * Robolectric tests of the user's own posts screen and comments screen, fed with data written
 * straight to the backend through PostBench. Posts are placed in published, under review or
 * rejected states by creating them unpublished and then passing the operator's review or not. The
 * posts test switches tabs and checks that each tab lists only its own state. The paging tests
 * create one item more than a page, so the first load stops at a whole page and a single load-more
 * adds exactly one.
 */
package com.valbetia.egg.post;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.mvp.ui.activity.ActivityMyComment;
import com.valbetia.egg.mvp.ui.activity.ActivityMyPost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.valbetia.egg.post.PostBench.loadMore;
import static com.valbetia.egg.post.PostBench.shows;
import static com.valbetia.egg.AppHost.waitAsTimePasses;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My posts by review state, and my comments, with paging. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MyPostsTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.backend();
        AppHost.linkDataDir(app);
    }

    @Test
    public void myPostsAreListedByReviewState() throws Exception {
        Accounts.User user = PostBench.signIn(app);
        // true makes PostBench pass the review right away, so this post is published.
        PostBench.post(user.userId, "已经发布", "一", true);
        PostBench.post(user.userId, "等待审核", "二", false);
        // Created waiting for review and then rejected, which puts it in the failed state.
        PostBench.review(PostBench.post(user.userId, "没有通过", "三", false), false);
        // Without a title a post shows its text in every tab.
        PostBench.post(user.userId, "", "没有标题在审核", false);
        PostBench.review(PostBench.post(user.userId, "", "没有标题未通过", false), false);

        ActivityMyPost screen = Robolectric.buildActivity(ActivityMyPost.class,
                new Intent(app, ActivityMyPost.class)).setup().get();
        // The screen opens on the published tab, which does not list posts still under review.
        waitAsTimePasses(() -> shows(screen, "已经发布"));
        assertFalse(shows(screen, "等待审核"));

        screen.findViewById(R.id.review).performClick();
        // Both conditions are needed, so the wait ends only once the tab switch has replaced the
        // list rather than added to it.
        waitAsTimePasses(() -> shows(screen, "等待审核") && !shows(screen, "已经发布"));
        assertTrue(shows(screen, "没有标题在审核"));

        screen.findViewById(R.id.failed).performClick();
        waitAsTimePasses(() -> shows(screen, "没有通过"));
        assertTrue(shows(screen, "没有标题未通过"));
        // The rejection message has to show at least once on the failed tab; shows matches
        // substrings and does not count how many times it appears.
        assertTrue(shows(screen, "内容或图片含敏感内容，请重新修改。"));
        assertFalse(shows(screen, "等待审核"));
    }

    @Test
    public void myPostsComeTwentyAPage() throws Exception {
        Accounts.User user = PostBench.signIn(app);
        // 21 is a page of 20 plus one, so the second page holds exactly one post.
        for (int i = 1; i <= 21; i++) {
            PostBench.post(user.userId, "帖子" + i, "正文", true);
        }
        ActivityMyPost screen = Robolectric.buildActivity(ActivityMyPost.class,
                new Intent(app, ActivityMyPost.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.mypost_recyclerView);
        waitAsTimePasses(() -> list.getAdapter().getItemCount() == 20);
        // loadMore scrolls to the last row and pushes the refresh layout's content up, starting
        // the next page.
        loadMore(screen.findViewById(R.id.mypost_refresh_layout), list);
        waitAsTimePasses(() -> list.getAdapter().getItemCount() == 21);
    }

    @Test
    public void myCommentsAndCommentsOnMyPosts() throws Exception {
        Accounts.User other = PostBench.signIn(app);
        String othersPost = PostBench.post(other.userId, "别人的帖子", "正文", true);
        // The user signed in last is the one the screens show, so me is signed in after other has
        // posted.
        Accounts.User me = PostBench.signIn(app);
        String myPost = PostBench.post(me.userId, "我的帖子", "正文", true);
        // Another user's comment on my post appears on the screen's first tab, which the wait
        // below relies on.
        PostBench.comment(other.userId, myPost, null, "写得好");
        // Eleven comments make a first page of 10 plus one, which the load-more below must add.
        for (int i = 1; i <= 11; i++) {
            PostBench.comment(me.userId, othersPost, null, "我的评论" + i);
        }

        ActivityMyComment screen = Robolectric.buildActivity(ActivityMyComment.class,
                new Intent(app, ActivityMyComment.class)).setup().get();
        waitAsTimePasses(() -> shows(screen, "写得好"));
        assertTrue(shows(screen, "评论了你发布的“我的帖子”"));

        screen.findViewById(R.id.myComment).performClick();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitAsTimePasses(() -> shows(screen, "你评论了“别人的帖子”") && list.getAdapter().getItemCount() == 10);
        loadMore(screen.findViewById(R.id.refresh_layout), list);
        // The next page joins the first: all eleven are listed.
        waitAsTimePasses(() -> list.getAdapter().getItemCount() == 11);
    }
}
