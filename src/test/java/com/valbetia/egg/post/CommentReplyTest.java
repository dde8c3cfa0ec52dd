/*
 * Robolectric tests of ActivityCommentOrReplyActivity, the screen that publishes comments and
 * replies, and of the post screen that shows them. The write helper checks that an intent targets
 * that screen, builds it, types the text and presses publish. The first test writes a comment and
 * a reply through the app, then likes the comment and takes the like back. It opens the post again
 * each time, so the count is checked against a freshly loaded screen and not only the counter that
 * was clicked. The second test uses a post id the backend lacks to check the empty-text and
 * failed-save paths.
 */
package com.valbetia.egg.post;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.activity.ActivityCommentOrReplyActivity;
import com.valbetia.egg.mvp.ui.activity.ActivityPost;
import com.valbetia.egg.mvp.ui.weight.EggIconText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.valbetia.egg.post.PostBench.shows;
import static com.valbetia.egg.AppHost.waitAsTimePasses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Comment on a post, reply to a comment and like it; the post screen shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CommentReplyTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The return value is ignored here, while PostBench calls the same method to get the port
        // for its requests.
        AppHost.backend();
        AppHost.linkDataDir(app);
    }

    /** ButterKnife re-enables its debounced clicks from the main looper: let that run before the next test. */
    @After
    public void tearDown() throws Exception {
        waitAsTimePasses(() -> true);
    }

    private ActivityCommentOrReplyActivity write(Intent intent, String text) {
        // Fails early when a tap opened a different screen, before the intent is used to build
        // one.
        assertEquals(ActivityCommentOrReplyActivity.class.getName(), intent.getComponent().getClassName());
        ActivityCommentOrReplyActivity screen = Robolectric.buildActivity(ActivityCommentOrReplyActivity.class, intent)
                .setup().get();
        ((EditText) screen.findViewById(R.id.activity_comment_post_edit_content_textInputEditText)).setText(text);
        screen.findViewById(R.id.activity_comment_post_publish_textView).performClick();
        return screen;
    }

    @Test
    public void commentAndReplyShowUnderThePost() throws Exception {
        Accounts.User user = PostBench.signIn(app);
        // Both posts are published through review, and postId is the later one, the only post
        // these checks open.
        String earlier = PostBench.post(user.userId, "另一个帖子", "正文", true);
        String postId = PostBench.post(user.userId, "求推荐书", "最近想看小说", true);
        ActivityPost post = open(postId);

        post.findViewById(R.id.rc_common).performClick();
        ActivityCommentOrReplyActivity comment = write(shadowOf(app).getNextStartedActivity(), "三体很好看");
        // The screen finishing is the sign that the save succeeded; the success toast is checked
        // after that.
        waitAsTimePasses(comment::isFinishing);
        assertEquals("评论成功~", ShadowToast.getTextOfLatestToast());
        // The post screen is a separate activity from the one that saved the comment, so the test
        // waits for it to list the new comment.
        waitAsTimePasses(() -> shows(post, "三体很好看"));
        PostBench.comment(user.userId, earlier, null, "另一个帖子的评论");

        // A tap on the comment answers it; the reply shows under the comment.
        RecyclerView list = post.findViewById(R.id.rc_recyclerview);
        // Child 0 is the first comment row; tapping it opens the reply screen with that comment as
        // the parent.
        list.getChildAt(0).performClick();
        ActivityCommentOrReplyActivity reply = write(shadowOf(app).getNextStartedActivity(), "同意");
        waitAsTimePasses(reply::isFinishing);
        waitAsTimePasses(() -> shows(post, ": 同意"));

        // The comment's like counter likes it and takes the like back; a reloaded post shows each.
        post.findViewById(R.id.like_container).performClick();
        // findViewById returns the first like_container in the post screen, which is the first
        // comment's counter, per the likes helper.
        waitAsTimePasses(() -> "1".equals(likes(post)));
        // Reloading checks that the like reached the backend and was not only a local change of
        // the counter.
        ActivityPost reloaded = open(postId);
        waitAsTimePasses(() -> "1".equals(likes(reloaded)));
        reloaded.findViewById(R.id.like_container).performClick();
        waitAsTimePasses(() -> "0".equals(likes(reloaded)));
        ActivityPost again = open(postId);
        waitAsTimePasses(() -> "0".equals(likes(again)));
    }

    private ActivityPost open(String postId) throws Exception {
        ActivityPost post = Robolectric.buildActivity(ActivityPost.class,
                new Intent(app, ActivityPost.class).putExtra("postId", postId)).setup().get();
        // This waits for the title used by the first test, so open only fits posts titled this
        // way.
        waitAsTimePasses(() -> shows(post, "求推荐书"));
        return post;
    }

    /** The like count of the post's first comment, null before it shows. */
    private static String likes(ActivityPost post) {
        EggIconText counter = post.findViewById(R.id.like_container);
        // Null while no comment row has been inflated, so the waits above keep polling instead of
        // throwing.
        return counter == null ? null : counter.getTitleText();
    }

    @Test
    public void emptyTextSendsNothingAndAFailedSaveKeepsTheScreen() throws Exception {
        PostBench.signIn(app);
        Post gone = new Post();
        gone.setPostid("no-such-post");
        // Type 0 with a Post whose id the backend does not have, so any save attempt fails.
        Intent intent = new Intent(app, ActivityCommentOrReplyActivity.class).putExtra("Type", 0).putExtra("Post", gone);

        ActivityCommentOrReplyActivity screen = write(intent, "");
        // With a condition that is already true, this only lets pending main-looper work run once
        // before the checks below.
        waitAsTimePasses(() -> true);
        // Empty text shows no toast and leaves the screen open, which means nothing was sent.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.activity_comment_post_edit_content_textInputEditText)).setText("你好");
        screen.findViewById(R.id.activity_comment_post_publish_textView).performClick();
        // A failed save shows the failure toast but keeps the screen open, so the typed text is
        // not lost.
        waitAsTimePasses(() -> "评论失败~".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }
}
