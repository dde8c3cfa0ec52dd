/*
 * Drives ActivityPublish under Robolectric against the backend that AppHost prepares, using
 * PostBench to sign in and to read back what the server stored. One test fills in the text, picks
 * a topic on the topic screen, returns a photo through a result intent whose content URI
 * ImageProvider answers, then sends and checks the saved post. The other test sends incomplete
 * forms and checks that each one is refused with a toast. setUp must run before each test because
 * it starts the backend and registers ImageProvider, which the photo step depends on.
 */
package com.valbetia.egg.post;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.mvp.ui.activity.ActivityPublish;
import com.valbetia.egg.mvp.ui.activity.ActivitySelectTopicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.valbetia.egg.AppHost.waitAsTimePasses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a post with text, a topic and a photo; the rules for what a post needs. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    private static final String IMAGES = "com.valbetia.egg.test.images";
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.backend();
        AppHost.linkDataDir(app);
        // Registering the provider here is what lets the app's lookup of the returned photo URI
        // reach ImageProvider.query instead of failing to resolve.
        Robolectric.setupContentProvider(ImageProvider.class, IMAGES);
    }

    /** ButterKnife re-enables its debounced clicks from the main looper: let that run before the next test. */
    @After
    public void tearDown() throws Exception {
        waitAsTimePasses(() -> true);
    }

    /**
     * The "type" extra selects the form: "Post" needs only content, while "Topic" also needs a
     * title and a photo, as the second test shows. setup() runs create, start and resume, so the
     * views can be found and clicked at once.
     */
    private ActivityPublish open(String type) {
        return Robolectric.buildActivity(ActivityPublish.class,
                new Intent(app, ActivityPublish.class).putExtra("type", type)).setup().get();
    }

    /**
     * Each call is one tap on the toolbar's right button, which submits the form.
     */
    private static void send(ActivityPublish publish) {
        publish.findViewById(R.id.eggtoolbar_right_button1).performClick();
    }

    @Test
    public void publishesAPostWithTopicAndPhotoForReview() throws Exception {
        // The returned user's id is used later to look up the stored post.
        Accounts.User user = PostBench.signIn(app);
        ActivityPublish publish = open("Post");
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("今天去了海边");

        // The topic comes from the topic list screen.
        publish.findViewById(R.id.tv_add_label).performClick();
        // Robolectric records the started activity instead of running it, so the test builds the
        // topic screen itself from this intent.
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivitySelectTopicActivity.class.getName(), pick.getComponent().getClassName());
        Activity topics = Robolectric.buildActivity(ActivitySelectTopicActivity.class, pick).setup().get();
        PostBench.drag(topics.findViewById(R.id.rl_activity_topic), true);
        RecyclerView list = topics.findViewById(R.id.rcv_activity_topic);
        // The first row can only be clicked once the adapter has loaded items and the list has
        // laid out at least one child.
        waitAsTimePasses(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // Tapping a topic closes the topic screen.
        assertTrue(topics.isFinishing());

        // The photo comes back from the system picker that the Matisse stand-in starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The photo tap starts a picker for a result; the shadow records it, so the test answers
        // it itself with receiveResult.
        publish.findViewById(R.id.tv_publish_photo_one).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The returned data URI points into IMAGES, so the app reads a path to a real 4x4 PNG from
        // ImageProvider's cursor.
        shadowOf(publish).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + IMAGES + "/1")));

        send(publish);
        // The screen finishing is taken as the sign that the send went through.
        waitAsTimePasses(publish::isFinishing);
        assertEquals("已提交审核，请耐心等待！", ShadowToast.getTextOfLatestToast());
        JsonObject saved = PostBench.postsOf(user.userId, "待审核").get(0).getAsJsonObject();
        // The server keeps the text in escaped form, so it is unescaped before being compared with
        // what was typed.
        assertEquals("今天去了海边", CommonUtils.unescapeUnicode(saved.get("contenttext").getAsString()));
        assertTrue(saved.get("mytopicid").getAsString().startsWith("topic"));
        assertFalse(saved.get("contentimage").getAsString().isEmpty());
    }

    /** A post needs content; a topic needs a title and a photo as well. */
    @Test
    public void whatIsMissingIsToldAndNothingIsSent() throws Exception {
        // The same signed-in user is used for both screens; each send is checked only by its
        // latest toast.
        PostBench.signIn(app);
        ActivityPublish post = open("Post");
        send(post);
        // An empty post is refused on its content first.
        assertEquals("请填入内容...", ShadowToast.getTextOfLatestToast());

        ActivityPublish topic = open("Topic");
        ((EditText) topic.findViewById(R.id.et_publish_content)).setText("说说你的家乡");
        send(topic);
        // A topic with content but no title is refused on the title, before the missing photo is
        // checked.
        assertEquals("请填入标题...", ShadowToast.getTextOfLatestToast());
        ((EditText) topic.findViewById(R.id.et_publish_title)).setText("家乡");
        send(topic);
        // Once a title is set, the missing photo is the remaining gap, so the photo toast shows.
        assertEquals("请选择一张图片...", ShadowToast.getTextOfLatestToast());
        // No refused send closes either screen.
        assertFalse(post.isFinishing());
        assertFalse(topic.isFinishing());
    }

    /** The picker's result stands for an image in the device's media store: a row with its file. */
    public static class ImageProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each query, whatever its URI or selection, writes a fresh 4x4 PNG into the cache
            // dir, overwriting the last one, and returns one row holding its absolute path in the
            // MediaStore DATA column.
            File png = new File(getContext().getCacheDir(), "picked.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (java.io.IOException e) {
                // query cannot declare IOException, so a failed write is rethrown unchecked and
                // fails the test at once.
                throw new IllegalStateException(e);
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{png.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Reports image/png for every URI.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update below report
            // zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
