/*
 * Makes several friendships, then opens the home screen's contacts tab and forces a
 * pull-to-refresh. The refresh must load the friends from the backend into the RecyclerView and
 * store them as FriendsBean rows. The first test checks their order, and that a tap starts the
 * card screen for that friend's id. In the second test the friend ends the friendship, so the row
 * and the stored row must disappear, and a later refresh must report that there are no friends by
 * toast.
 */
package com.valbetia.egg.chat;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.ui.activity.ActivityDataCard;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** My friends from the backend, stored on the phone, sorted by initial; a tap opens the card. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @BeforeClass
    public static void startProcess() throws Exception {
        ChatHost.newProcess();
    }

    @After
    public void endProcess() throws Exception {
        ChatHost.newProcess();
    }

    @Test
    public void refreshListsFriendsByInitialAndTapOpensTheirCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.User me = ChatHost.signIn(app, "13810000101");
        List<String> ids = new ArrayList<>();
        for (String[] friend : new String[][]{{"13810000102", "张三"}, {"13810000103", "Bob"}, {"13810000104", "李四"}}) {
            Phone phone = Phone.signUp(friend[0], friend[1]);
            phone.addFriend(me.userId, "hi");
            Phone.of(me).addFriend(phone.userId, "");
            ids.add(phone.userId);
        }

        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        ChatHost.click(home, R.id.contacts);
        ((SmartRefreshLayout) home.findViewById(R.id.smart)).autoRefresh();
        RecyclerView list = home.findViewById(R.id.recycler);
        // Three children means all three friends are bound as visible rows.
        AppHost.waitFor(() -> list.getChildCount() == 3);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            names.add(AppHost.texts(list.getChildAt(i)).get(0));
        }
        // Bob comes first, then 李四 before 张三, as the Chinese names sort by their pinyin initials L
        // and Z.
        assertEquals(Arrays.asList("Bob", "李四", "张三"), names);
        assertEquals(3, DataSupport.findAll(FriendsBean.class).size());

        list.getChildAt(0).performClick();
        Intent card = ChatHost.nextStarted(home);
        assertEquals(ActivityDataCard.class.getName(), ChatHost.screenOf(home, card));
        // Row 0 is Bob, the second sign-up, so his card must carry ids.get(1).
        assertEquals(ids.get(1), card.getStringExtra("userid"));
    }

    @Test
    public void aFriendWhoEndsTheFriendshipLeavesTheListAndNoFriendsIsSaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.User me = ChatHost.signIn(app, "13810000111");
        Phone gus = Phone.signUp("13810000112", "Gus");
        gus.addFriend(me.userId, "");
        Phone.of(me).addFriend(gus.userId, "");

        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        ChatHost.click(home, R.id.contacts);
        SmartRefreshLayout refresh = home.findViewById(R.id.smart);
        refresh.autoRefresh();
        RecyclerView list = home.findViewById(R.id.recycler);
        // Waits for both the single row and its text, since the list can be laid out before Gus's
        // data is bound.
        AppHost.waitFor(() -> list.getChildCount() == 1 && AppHost.texts(list.getChildAt(0)).contains("Gus"));

        gus.deleteFriend(me.userId);
        // The delete is made on the other phone, and no refresh has been run, yet both the stored
        // rows and the visible list must drop Gus.
        AppHost.waitFor(() -> DataSupport.findAll(FriendsBean.class).isEmpty()
                && !AppHost.texts(list).contains("Gus"));
        // Refreshing with no friends left must give the empty-list toast instead of rows.
        refresh.autoRefresh();
        AppHost.waitFor(() -> "没有好友...".equals(ShadowToast.getTextOfLatestToast()));
    }
}
