/*
 * Tests ActivityDataCard, the screen that shows another user's card, against the backend through
 * the Profiles helpers. show builds the card from a "userid" extra and waits until the name has
 * loaded; open returns just the activity, and photoRow waits until the photo grid has bound a
 * given position. The tests cover the shown info, the header collapse, the photo viewer and a
 * friend request; a friendship set up on both sides, then a chat and a delete; and points spent to
 * see a private photo. Each test signs in and creates its other user with its own phone numbers.
 */
package com.valbetia.egg.profile;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.mvp.ui.activity.ActivityAlbum;
import com.valbetia.egg.mvp.ui.activity.ActivityDataCard;
import com.valbetia.egg.mvp.ui.activity.ActivityPhoto;

import io.rong.push.notification.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Another user's card: their info and photos, points for private photos, friendship and chat. */
@RunWith(RobolectricTestRunner.class)
public class DataCardTest {

    /** Opens the card of userId, as a tap on a user does, and waits until it shows. */
    static ActivityDataCard open(String userId) throws Exception {
        // Drops the controller; tests that must later close the card as Android does call show
        // instead.
        return show(userId).get();
    }

    /** The card of userId, opened and shown, with the controller that closes it as Android does. */
    static ActivityController<ActivityDataCard> show(String userId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ActivityDataCard.class).putExtra("userid", userId);
        ActivityController<ActivityDataCard> card = Robolectric.buildActivity(ActivityDataCard.class, intent).setup();
        // The card loads its data asynchronously, so it is not returned until the name view has
        // text.
        AppHost.waitFor(() -> text(card.get(), R.id.user_head_name).length() > 0);
        return card;
    }

    static String text(android.app.Activity screen, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A user with a nickname, two public and one private photo. */
    static String userWithPhotos(String phone) throws Exception {
        // Creates the card's owner, then sets the nickname and signature the first test asserts
        // and uploads two public photos and one private photo.
        String other = Profiles.otherUser(phone);
        JsonObject info = new JsonObject();
        info.addProperty("nickname", "小白");
        info.addProperty("signature", "hello");
        Profiles.saveInfo(other, info);
        Profiles.upload(other, "public", "a.png", "b.png");
        Profiles.upload(other, "private", "c.png");
        return other;
    }

    /** The view holder of the card's photo grid at position, after layout. */
    static RecyclerView.ViewHolder photoRow(ActivityDataCard card, int position) throws Exception {
        RecyclerView grid = card.findViewById(R.id.user_moments);
        // findViewHolderForAdapterPosition is null until that position is bound and laid out, and
        // the adapter itself is set only after the data arrives, so both conditions are waited on.
        AppHost.waitFor(() -> grid.getAdapter() != null && grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void showsInfoAndPhotosAndSendsAFriendRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.User me = Profiles.signIn(app, "13900090011");
        String other = userWithPhotos("13900090012");
        ActivityDataCard card = open(other);
        assertEquals("小白", text(card, R.id.user_head_name));
        assertEquals("hello", text(card, R.id.tv_signature));
        // Half collapsed, the back button leaves its round background for the plain arrow.
        ImageView back = card.findViewById(R.id.toolbar_left_back);
        // Fully expanded, the back button still has its round background.
        assertNotNull(back.getBackground());
        AppBarLayout bar = card.findViewById(R.id.user_info_bar_layout);
        CoordinatorLayout.Behavior<AppBarLayout> behavior = ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior();
        // A finger pushing the card up in small steps until the header is half collapsed.
        for (int i = 0; i < 100 && bar.getTop() > -bar.getTotalScrollRange() / 2; i++) {
            behavior.onNestedPreScroll((CoordinatorLayout) bar.getParent(), bar, bar, 0, 10, new int[2], 0);
        }
        assertNull(back.getBackground());
        // A fling that follows is left to the card's content to run, not taken by the header.
        assertFalse(behavior.onNestedPreFling((CoordinatorLayout) bar.getParent(), bar, bar, 0, 2000));

        // The click on position 1 opens the viewer with the owner's two public photos and Code 0.
        photoRow(card, 1).itemView.findViewById(R.id.album_grid_card).performClick();
        Intent photo = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityPhoto.class.getName(), photo.getComponent().getClassName());
        assertEquals(2, photo.getStringArrayListExtra("mUriList").size());
        assertEquals(0, photo.getIntExtra("Code", -1));

        card.findViewById(R.id.tv_add_friend).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.input_text)).setText("你好");
        // Confirming the dialog sends the request with the typed message.
        ask.findViewById(R.id.dialog_commit).performClick();
        AppHost.waitFor(() -> "申请已发送!".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray requests = Profiles.call("GEtFriendsRequest?UserId=" + other, null).getAsJsonArray("requestList");
        // The request is confirmed on the server by looking for my id in the other user's request
        // list.
        assertTrue(requests.toString().contains(me.userId));
    }

    @Test
    public void aFriendCanBeChattedWithAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.User me = Profiles.signIn(app, "13900090013");
        String other = Profiles.otherUser("13900090014");
        // The friendship is written straight to the backend from both sides before the card opens,
        // and storeUser is then called with my id.
        Profiles.form("AddFriends", "UserId", me.userId, "AddUserId", other, "AddMsg", "hi");
        Profiles.form("AddFriends", "UserId", other, "AddUserId", me.userId, "AddMsg", "");
        Profiles.storeUser(app, me.userId);

        // show is used so this card's controller can close it after the chat starts.
        ActivityController<ActivityDataCard> card = show(other);
        // The answer reaches this phone as an IM notification, which marks the open card as a
        // friend's: wait for it, as a user sees it, so that it does not arrive after the delete.
        AppHost.waitFor(() -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(sent -> PushMessageReceiver.ACTION_MESSAGE_ARRIVED.equals(sent.getAction())));
        // The button's label is how the card shows friendship.
        assertEquals("删除好友", text(card.get(), R.id.tv_add_friend));
        card.get().findViewById(R.id.tv_chat_now).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(other, chat.getData().getQueryParameter("targetId"));
        // Starting a chat targets the other user through the data URI's targetId and also closes
        // the card.
        assertTrue(card.get().isFinishing());
        // Running pause, stop and destroy ends the finished card's lifecycle before a new card for
        // the same user opens.
        card.pause().stop().destroy();

        ActivityDataCard again = open(other);
        again.findViewById(R.id.tv_add_friend).performClick();
        // The delete is confirmed in the dialog; the wait then holds until the button shows the
        // add-friend label again.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_commit).performClick();
        AppHost.waitFor(() -> "加为好友".equals(text(again, R.id.tv_add_friend)));
        assertFalse(again.findViewById(R.id.tv_chat_now).isShown());
        assertEquals("删除成功...", ShadowToast.getTextOfLatestToast());
        // The server's friend list for me is empty after the delete.
        assertEquals(0, Profiles.call("UserData?UserId=" + me.userId, null).getAsJsonArray("friends").size());
    }

    @Test
    public void pointsPayForTheViewOfPrivatePhotos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.User me = Profiles.signIn(app, "13900090015");
        String other = userWithPhotos("13900090016");
        // Starts from 25 points, so the later balance shows the cost of one private view.
        Profiles.grantPoints(me.userId, 25);
        Profiles.storeUser(app, me.userId);

        ActivityDataCard card = open(other);
        // Position 3 of the grid holds the private album entry, which opens the owner's private
        // photos.
        photoRow(card, 3).itemView.findViewById(R.id.album_count_container_2).performClick();
        ActivityAlbum album = PrivatePhotosTest.openStarted(app);
        PrivatePhotosTest.tapPhoto(album, 0);
        AppHost.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent photo = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityPhoto.class.getName(), photo.getComponent().getClassName());
        // After one private view, my balance drops from 25 to 15 (a cost of 10), and the owner's
        // charm reads 10.
        assertEquals(2, photo.getIntExtra("ClearPattern", 0));
        assertEquals(15.0, Profiles.backendUser(me.userId).get("integral").getAsDouble(), 0.001);
        assertEquals(10, Profiles.form("GetUserDataCardInfo?UserId=" + other).getAsJsonObject("mDataCardInfo")
                .get("mCharmValue").getAsInt());
    }
}
