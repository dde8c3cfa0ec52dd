package com.valbetia.egg.profile;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.mvp.ui.activity.ActivityAlbum;
import com.valbetia.egg.mvp.ui.activity.ActivityPhoto;
import com.valbetia.egg.mvp.ui.fragment.FragmentMine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My albums: photos uploaded to the public and the private album, deleted, and opened in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    /** Opens the album behind the my-page entry id. */
    static ActivityAlbum openAlbum(Application app, FragmentMine mine, int entry) {
        mine.getView().findViewById(entry).performClick();
        return Robolectric.buildActivity(ActivityAlbum.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** Taps "添加", picks the pictures in the system picker and waits for the upload. */
    static void add(ActivityAlbum album, String... names) throws Exception {
        album.findViewById(R.id.eggtoolbar_right_button1).performClick();
        ShadowActivity screen = shadowOf(album);
        Intent pick = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ClipData clip = ClipData.newRawUri("", Pictures.picture(names[0]));
        for (int i = 1; i < names.length; i++) {
            clip.addItem(new ClipData.Item(Pictures.picture(names[i])));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        ShadowToast.reset();
        screen.receiveResult(pick, Activity.RESULT_OK, picked);
        AppHost.waitFor(() -> "上传成功!".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The grid's item at position once the grid has drawn its changes (as before a user's next tap). */
    private static View item(RecyclerView grid, int position) throws Exception {
        AppHost.waitFor(() -> !grid.hasPendingAdapterUpdates() && !grid.isLayoutRequested()
                && grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void photosAreUploadedMarkedPrivateDeletedAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.User me = Profiles.signIn(app, "13900090031");
        Robolectric.setupContentProvider(Pictures.class, Pictures.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentMine mine = MyPageTest.open();
        AppHost.waitFor(() -> "用户0031".equals(MyPageTest.text(mine, R.id.fragment_mine_name)));

        ActivityAlbum publicAlbum = openAlbum(app, mine, R.id.fragment_mine_all_photos);
        add(publicAlbum, "p1.png", "p2.png", "p3.png");
        ActivityAlbum privateAlbum = openAlbum(app, mine, R.id.fragment_mine_private_photos);
        add(privateAlbum, "s1.png");
        assertEquals(3, Profiles.backendUser(me.userId).get("publicPhotoNum").getAsInt());
        assertEquals(1, Profiles.backendUser(me.userId).get("privatePhotoNum").getAsInt());
        String three = String.format(app.getString(R.string.photo_number), 3);
        AppHost.waitFor(() -> three.equals(MyPageTest.text(mine, R.id.fragment_mine_public_photo_num)));

        // Reopened, the album shows the uploaded pictures, loaded from the server: the tile's picture
        // has the uploaded one's shape, scaled to the tile.
        RecyclerView reopened = openAlbum(app, mine, R.id.fragment_mine_all_photos).findViewById(R.id.activity_album_recycler_view);
        ImageView tile = item(reopened, 0).findViewById(R.id.img_album);
        AppHost.waitFor(() -> {
            item(reopened, 0);
            Drawable shown = tile.getDrawable();
            return shown instanceof BitmapDrawable && shown.getIntrinsicWidth() == 2 * shown.getIntrinsicHeight();
        });
        // The photos that arrive fill the grid the album opened with: its tiles keep one divider's spacing.
        assertEquals(1, reopened.getItemDecorationCount());

        RecyclerView grid = publicAlbum.findViewById(R.id.activity_album_recycler_view);
        // Long press selects the first photo, taps tick the second and third (opening no viewer),
        // the third one's box unticks it.
        shadowOf(app).clearNextStartedActivities();
        item(grid, 0).performLongClick();
        item(grid, 1).performClick();
        item(grid, 2).performClick();
        item(grid, 2).findViewById(R.id.chbox_album).performClick();
        item(grid, 0);
        assertNull(shadowOf(app).getNextStartedActivity());
        publicAlbum.findViewById(R.id.eggtoolbar_right_button1).performClick();
        AppHost.waitFor(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Profiles.backendUser(me.userId).get("publicPhotoNum").getAsInt());

        item(grid, 0).performClick();
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityPhoto.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getStringArrayListExtra("mUriList").get(0).endsWith("p3.png"));
        ActivityPhoto viewer = Robolectric.buildActivity(ActivityPhoto.class, shown).setup().get();
        ViewPager pager = viewer.findViewById(R.id.mViewPage);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
    }
}
