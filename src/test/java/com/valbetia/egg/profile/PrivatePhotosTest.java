/*
 * Walks one viewer through another user's private photos. The viewer is signed in, a second user
 * with photos comes from DataCardTest, and that user's data card is opened. From a card row the
 * album screen is started. Tapping its first photo first brings up the top-up dialog, and once the
 * phone holds points it brings a failed-payment toast. openStarted and tapPhoto drive the album,
 * while the started-activity queue and the backend data show that no viewer opened and nothing was
 * credited.
 */
package com.valbetia.egg.profile;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.mvp.ui.activity.ActivityAlbum;
import com.valbetia.egg.mvp.ui.activity.ActivityDataCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules around another user's private photos: hidden on the card, paid with points to view. */
@RunWith(RobolectricTestRunner.class)
public class PrivatePhotosTest {

    /** Builds the album that was started last and waits until its photos are listed. */
    static ActivityAlbum openStarted(Application app) throws Exception {
        // getNextStartedActivity removes the intent from the queue, so later checks only see
        // activities started after the album.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityAlbum.class.getName(), intent.getComponent().getClassName());
        ActivityAlbum album = Robolectric.buildActivity(ActivityAlbum.class, intent).setup().get();
        RecyclerView grid = album.findViewById(R.id.activity_album_recycler_view);
        // The view holder at position 0 only exists once the grid is laid out; until then tapPhoto
        // would get null.
        AppHost.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0
                && grid.findViewHolderForAdapterPosition(0) != null);
        return album;
    }

    static void tapPhoto(ActivityAlbum album, int position) {
        RecyclerView grid = album.findViewById(R.id.activity_album_recycler_view);
        // position must already have a bound view holder, or the lookup returns null.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void privatePhotosAreBlurredOnTheCardAndNeedEnoughPoints() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Profiles.signIn(app, "13900090021");
        String other = DataCardTest.userWithPhotos("13900090022");
        ActivityDataCard card = DataCardTest.open(other);
        assertTrue(DataCardTest.photoRow(card, 1).itemView.findViewById(R.id.album_grid_card).hasOnClickListeners());
        assertFalse(DataCardTest.photoRow(card, 4).itemView.findViewById(R.id.album_grid_card).hasOnClickListeners());

        // Not enough points on the phone: the top-up dialog, and nothing is paid or shown.
        DataCardTest.photoRow(card, 3).itemView.findViewById(R.id.album_count_container_2).performClick();
        // openStarted takes the album's intent off the queue here, which is what lets the
        // assertNull below check the photo tap alone.
        ActivityAlbum album = openStarted(app);
        tapPhoto(album, 0);
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.show_content) != null);
        Dialog topUp = ShadowDialog.getLatestDialog();
        assertEquals("积分不足", ((TextView) topUp.findViewById(R.id.show_content)).getText().toString());
        // Null here means the tap on the private photo started nothing after the album.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Enough points on the phone but not on the server: the payment fails, nothing is shown.
        dbUtil.instance.updateIncomeIntegral(30, 0).blockingFirst();
        topUp.findViewById(R.id.dialog_commit).performClick();
        tapPhoto(album, 0);
        AppHost.waitFor(() -> "积分支付失败，请重试...".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        // Read straight from the backend: the owner's mCharmValue stays 0, so the failed payment
        // credited nothing.
        assertEquals(0, Profiles.form("GetUserDataCardInfo?UserId=" + other).getAsJsonObject("mDataCardInfo")
                .get("mCharmValue").getAsInt());
    }
}
