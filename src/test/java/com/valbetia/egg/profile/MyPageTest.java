/*
 * Shows FragmentMine for a signed-in user and checks its name, its default avatar, the starting
 * integral, an integral refresh and where two of its entries lead. open hosts the fragment in a
 * bare AppCompatActivity and commits synchronously, so getView is ready when open returns. Values
 * that load asynchronously are waited on, while started activities are read from the shadow
 * application.
 */
package com.valbetia.egg.profile;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.mvp.ui.activity.ActivityAlbum;
import com.valbetia.egg.mvp.ui.activity.ActivityMineProfileSettings;
import com.valbetia.egg.mvp.ui.fragment.FragmentMine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My page: the signed-in user's data, the integral refresh and the entries to the other screens. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    /** Shows FragmentMine, the profile tab, in an activity as the home screen does. */
    static FragmentMine open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentMine mine = FragmentMine.newInstance(3);
        // commitNow attaches the fragment before returning, so callers can use getView() at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    static String text(FragmentMine mine, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSignedInUserAndOpensTheOtherScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.User me = Profiles.signIn(app, "13900090001");
        FragmentMine mine = open();
        // The name loads asynchronously; a new user shows a default nickname built from the phone
        // number's last four digits.
        AppHost.waitFor(() -> "用户0001".equals(text(mine, R.id.fragment_mine_name)));
        // No avatar on the server: the default one shows.
        ImageView avatar = mine.getView().findViewById(R.id.fragment_mine_circleImageView);
        // With no avatar on the server, the drawable must be the one built from ic_ui_avatar.
        AppHost.waitFor(() -> avatar.getDrawable() != null
                && shadowOf(avatar.getDrawable()).getCreatedFromResId() == R.drawable.ic_ui_avatar);
        // A new user's integral is 0.0, formatted through the integral_number string.
        assertEquals(String.format(app.getString(R.string.integral_number), 0.0), text(mine, R.id.fragment_mine_integral_num));

        // Posting any object under the tag Update_UserIntegral makes the fragment refresh the
        // integral, which ends in the success toast.
        EventBus.getDefault().post("", "Update_UserIntegral");
        AppHost.waitFor(() -> "刷新积分成功...".equals(ShadowToast.getTextOfLatestToast()));

        mine.getView().findViewById(R.id.fragment_mine_circleImageView).performClick();
        assertEquals(ActivityMineProfileSettings.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        mine.getView().findViewById(R.id.fragment_mine_private_photos).performClick();
        Intent album = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityAlbum.class.getName(), album.getComponent().getClassName());
        // The private-photos entry opens ActivityAlbum with PersonTag 1, ConfidentialTag 2 and my
        // own user id.
        assertEquals(1, album.getIntExtra("PersonTag", 0));
        assertEquals(2, album.getIntExtra("ConfidentialTag", 0));
        assertEquals(me.userId, album.getStringExtra("UserId"));
    }
}
