/*
 * Robolectric tests of the post screen and of the replies screen it opens. Posts, comments and
 * replies are written to the backend first, then the screen is built through an
 * ActivityController, so a test can end its lifecycle or keep only the activity. The tests check
 * layout gaps between rows in window pixels, paging through comments in tens, and a refresh that
 * drops back to the first page. They also check how likes and dislikes move, and that a post the
 * backend lacks ignores like and add-friend taps. Comments are counted from the adapter's data,
 * because the list holds other items besides Comment objects.
 */
package com.valbetia.egg.post;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.mvp.model.entity.bean.Comment;
import com.valbetia.egg.mvp.ui.activity.ActivityLoadMoreReply;
import com.valbetia.egg.mvp.ui.activity.ActivityPost;
import com.valbetia.egg.mvp.ui.weight.EggIconText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.valbetia.egg.post.PostBench.loadMore;
import static com.valbetia.egg.post.PostBench.refresh;
import static com.valbetia.egg.post.PostBench.shows;
import static com.valbetia.egg.AppHost.waitAsTimePasses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post with its comments, refresh and more; a comment's replies in their own screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class PostDetailTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.backend();
        AppHost.linkDataDir(app);
    }

    private ActivityPost open(String postId) {
        // Drops the controller; only showsThePostItsCommentsAndTheRepliesOfOne keeps one so it can
        // destroy its screens.
        return show(postId).get();
    }

    private ActivityController<ActivityPost> show(String postId) {
        return Robolectric.buildActivity(ActivityPost.class,
                new Intent(app, ActivityPost.class).putExtra("postId", postId)).setup();
    }

    @Test
    public void showsThePostItsCommentsAndTheRepliesOfOne() throws Exception {
        Accounts.User user = PostBench.signIn(app);
        String postId = PostBench.post(user.userId, "周末去哪儿", "去爬山", true);
        // Comments and replies are stored escaped, as the app's comment box sends them.
        String first = PostBench.comment(user.userId, postId, null, CommonUtils.escapeUnicode("第一条评论"));
        // Holds the id line of the first reply only; later iterations keep it because it is no
        // longer null.
        String reply1 = null;
        // Eleven replies are one more than the post screen shows under a comment, which the checks
        // on 回复10 and 回复11 below rely on.
        for (int i = 1; i <= 11; i++) {
            String line = PostBench.comment(user.userId, postId, first, CommonUtils.escapeUnicode("回复" + i));
            reply1 = reply1 == null ? line : reply1;
        }
        // An @-reply to the first reply.
        PostBench.comment(user.userId, postId, reply1, CommonUtils.escapeUnicode("你好呀"));

        ActivityController<ActivityPost> shown = show(postId);
        ActivityPost post = shown.get();
        waitAsTimePasses(() -> shows(post, "第一条评论"));
        assertTrue(shows(post, "周末去哪儿"));
        assertTrue(shows(post, "去爬山"));
        assertTrue(shows(post, "回复10"));
        // shows matches substrings, so checking 回复1 would pass because of 回复10; only 回复11 proves
        // the limit.
        assertFalse(shows(post, "回复11"));
        // Rows of item_comment keep no room for the other adapter's views: the replies follow
        // the comment directly, and in the replies screen a reply's name follows its divider.
        RecyclerView list = post.findViewById(R.id.rc_recyclerview);
        TextView commentText = list.getChildAt(0).findViewById(R.id.comment);
        assertEquals("第一条评论", commentText.getText().toString());
        // The gap from the comment text's bottom to the next row's top must be smaller than the
        // comment text's own height, so no tall empty space sits between them.
        assertTrue(gap(commentText, list.getChildAt(1)) < commentText.getHeight());

        // The last reply shown has more after it: its button opens the comment's replies.
        View more = null;
        // Keeps the last visible more button; if none is visible, more stays null and the click
        // below throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(R.id.more_button);
            if (button != null && button.getVisibility() == View.VISIBLE) {
                more = button;
            }
        }
        more.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityLoadMoreReply.class.getName(), next.getComponent().getClassName());

        // Built from the intent the button started, so the replies screen receives the same extras
        // the app sent.
        ActivityController<ActivityLoadMoreReply> repliesShown = Robolectric.buildActivity(ActivityLoadMoreReply.class, next).setup();
        ActivityLoadMoreReply replies = repliesShown.get();
        waitAsTimePasses(() -> shows(replies, "回复10"));
        // Stored escaped, but the header shows the plain text, so the screen must decode it.
        assertEquals("第一条评论", ((TextView) replies.findViewById(R.id.tv_csp_content)).getText().toString());
        RecyclerView replyList = replies.findViewById(R.id.rv_item);
        View name = replyList.getChildAt(0).findViewById(R.id.tv_item_nickname);
        assertTrue(gap(replyList.getChildAt(0).findViewById(R.id.line1), name) < name.getHeight());
        // After the first load-more the list holds 12 items: the eleven replies plus the @-reply.
        loadMore(replies.findViewById(R.id.refresh), replyList);
        waitAsTimePasses(() -> replyList.getAdapter().getItemCount() == 12);
        loadMore(replies.findViewById(R.id.refresh), replyList);
        // Nothing is left for the second load-more, so the footer shows its no-more-data text.
        waitAsTimePasses(() -> shows(replies, "没有更多数据..."));
        // The @-reply is looked for only after scrolling back to the top.
        replyList.scrollToPosition(0);
        waitAsTimePasses(() -> shows(replies, "你好呀"));
        // The replies screen is destroyed before the post screen that opened it, so neither
        // outlives the test.
        repliesShown.pause().stop().destroy();
        shown.pause().stop().destroy();
    }

    /** Comments come 10 at a time; each load-more starts where the comments shown end, until the last. */
    @Test
    public void loadMorePagesThroughAllComments() throws Exception {
        Accounts.User user = PostBench.signIn(app);
        String postId = PostBench.post(user.userId, "很多评论", "正文", true);
        // 21 comments give pages of 10, 10 and 1, so the counts read 10, 20 and then 21.
        for (int i = 1; i <= 21; i++) {
            PostBench.comment(user.userId, postId, null, "评论" + i);
        }
        ActivityPost post = open(postId);
        RecyclerView list = post.findViewById(R.id.rc_recyclerview);
        waitAsTimePasses(() -> comments(list) == 10);
        loadMore(post.findViewById(R.id.rc_refresh), list);
        waitAsTimePasses(() -> comments(list) == 20);
        loadMore(post.findViewById(R.id.rc_refresh), list);
        waitAsTimePasses(() -> comments(list) == 21);
        // Past the last page the footer stops and no further load starts.
        SmartRefreshLayout refreshLayout = post.findViewById(R.id.rc_refresh);
        // A load-more past the last page has to settle back to None, and the next load-more must
        // leave it at None without loading more comments.
        loadMore(refreshLayout, list);
        waitAsTimePasses(() -> refreshLayout.getState() == RefreshState.None);
        loadMore(refreshLayout, list);
        assertEquals(RefreshState.None, refreshLayout.getState());
        assertEquals(21, comments(list));

        // A refresh starts over with the first 10.
        refresh(post.findViewById(R.id.rc_refresh), list);
        waitAsTimePasses(() -> comments(list) == 10);
    }

    /** Like, then dislike: the vote moves from one counter to the other. */
    @Test
    public void likeThenDislikeMovesTheVote() throws Exception {
        Accounts.User author = PostBench.signIn(app);
        String postId = PostBench.post(author.userId, "投票", "正文", true);
        // A second user signs in after the author posts, so the votes below come from someone
        // other than the author.
        PostBench.signIn(app);
        ActivityPost post = open(postId);
        waitAsTimePasses(() -> shows(post, "投票"));
        EggIconText like = post.findViewById(R.id.rc_like);
        EggIconText dislike = post.findViewById(R.id.rc_step);
        assertEquals("0", like.getTitleText());

        like.performClick();
        waitAsTimePasses(() -> "1".equals(like.getTitleText()));
        // Dislike after like: the dislike counter goes to 1 and the like counter drops back to 0.
        dislike.performClick();
        waitAsTimePasses(() -> "1".equals(dislike.getTitleText()));
        assertEquals("0", like.getTitleText());
    }

    /** A link to a post that is gone opens a page that never loads it: a tap on like or add-friend there does nothing. */
    @Test
    public void likeOnAPostThatNeverLoadedDoesNothing() throws Exception {
        PostBench.signIn(app);
        ActivityPost post = open("gone-post");
        SmartRefreshLayout refresh = post.findViewById(R.id.rc_refresh);
        // The state returning to None marks that the load attempt for the unknown id has ended.
        waitAsTimePasses(() -> refresh.getState() == RefreshState.None);
        EggIconText like = post.findViewById(R.id.rc_like);
        String before = like.getTitleText();
        like.performClick();
        assertEquals(before, like.getTitleText());
        // Clears the dialogs recorded earlier, so getLatestDialog reflects only the add-friend
        // tap.
        ShadowDialog.reset();
        post.findViewById(R.id.rc_addfriend).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(post.isFinishing());
    }

    /** Pixels from the bottom of upper to the top of lower, as the window shows them. */
    private static int gap(View upper, View lower) {
        int[] top = new int[2];
        int[] bottom = new int[2];
        // getLocationInWindow writes x at index 0 and y at index 1; only y is used.
        upper.getLocationInWindow(top);
        lower.getLocationInWindow(bottom);
        // For example, upper at y 100 with height 40 and lower at y 150 gives 150 - 140 = 10; the
        // result is negative when the views overlap.
        return bottom[1] - (top[1] + upper.getHeight());
    }

    private static int comments(RecyclerView list) {
        int n = 0;
        // Only items that are Comment instances are counted, so other items in the adapter's data
        // do not change the number.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (item instanceof Comment) {
                n++;
            }
        }
        return n;
    }
}
