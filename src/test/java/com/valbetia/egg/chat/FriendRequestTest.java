/*
 * Covers friend requests between the signed-in user and accounts made with Phone. A request from
 * another account shows as the single conversation on the home screen's news tab. Tapping it opens
 * ActivityNewFriendList, whose row shows the sender and the message. Accepting there opens a chat
 * with the sender, makes the friendship mutual and sends the sender an AcceptResponse. When my own
 * request is accepted, the row opens a chat carrying the new friend's id and name. The last test
 * checks the toasts for an empty request list and for accepting a request that is already settled.
 */
package com.valbetia.egg.chat;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.conversationPart.ActivityConversation;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;
import com.valbetia.egg.mvp.ui.activity.ActivityNewFriendList;

import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Another user's friend request arrives over IM, shows in the request list, and accepting makes both friends. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {

    @BeforeClass
    public static void startProcess() throws Exception {
        ChatHost.newProcess();
    }

    @After
    public void endProcess() throws Exception {
        ChatHost.newProcess();
    }

    @Test
    public void requestArrivesAndAcceptingMakesBothFriends() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.User me = ChatHost.signIn(app, "13810000201");
        Phone carol = Phone.signUp("13810000202", "Carol");
        carol.addFriend(me.userId, "我是Carol");

        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        ChatHost.click(home, R.id.news);
        ListView conversations = ChatHost.find(home.findViewById(R.id.fl_container), ListView.class);
        // getCount counts adapter items, so the wait does not depend on the row having been laid
        // out.
        AppHost.waitFor(() -> conversations.getCount() == 1);
        // performItemClick with the row view, position 0 and id 0 runs the list's item click
        // listener as a tap would.
        conversations.performItemClick(conversations.getChildAt(0), 0, 0);
        Intent requests = ChatHost.nextStarted(home);
        assertEquals(ActivityNewFriendList.class.getName(), ChatHost.screenOf(home, requests));

        ActivityNewFriendList list = Robolectric.buildActivity(ActivityNewFriendList.class, requests).setup().get();
        RecyclerView rows = list.findViewById(R.id.new_friend_list);
        AppHost.waitFor(() -> rows.getChildCount() == 1);
        assertTrue(AppHost.texts(rows.getChildAt(0)).containsAll(Arrays.asList("Carol", "我是Carol")));
        ChatHost.click(list, R.id.more_friends_request_addbuttons);

        Intent chat = ChatHost.nextStarted(list);
        assertEquals(ActivityConversation.class.getName(), ChatHost.screenOf(list, chat));
        assertEquals(carol.userId, chat.getData().getQueryParameter("targetId"));
        // Each side must report exactly the other user as its friends.
        assertEquals(carol.userId, Phone.of(me).friends());
        assertEquals(me.userId, carol.friends());
        // The sender is told over IM: an AcceptResponse must be among Carol's received messages.
        assertTrue(carol.received().toString().contains("AcceptResponse"));
    }

    @Test
    public void myAcceptedRequestOpensAChatWithTheNewFriend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.User me = ChatHost.signIn(app, "13810000211");
        Phone hank = Phone.signUp("13810000212", "Hank");
        Phone.of(me).addFriend(hank.userId, "hello");
        hank.addFriend(me.userId, "");

        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        ChatHost.click(home, R.id.news);
        ListView conversations = ChatHost.find(home.findViewById(R.id.fl_container), ListView.class);
        AppHost.waitFor(() -> conversations.getChildCount() == 1);
        conversations.performItemClick(conversations.getChildAt(0), 0, 0);
        Intent chat = ChatHost.nextStarted(home);
        assertEquals(ActivityConversation.class.getName(), ChatHost.screenOf(home, chat));
        assertEquals(hank.userId, chat.getData().getQueryParameter("targetId"));
        // The chat link carries Hank's display name as title, next to his id.
        assertEquals("Hank", chat.getData().getQueryParameter("title"));
    }

    @Test
    public void noRequestsAndAnAcceptThatFailsAreToldOnScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.User me = ChatHost.signIn(app, "13810000221");
        // The same intent is used for both lists, before and after Ivy's request exists.
        Intent toRequests = new Intent(app, ActivityNewFriendList.class).putExtra("Activity", "RongIMEvent");
        Robolectric.buildActivity(ActivityNewFriendList.class, toRequests).setup();
        // With no requests, the list only shows a toast, so no row is waited for.
        AppHost.waitFor(() -> "没有好友请求...".equals(ShadowToast.getTextOfLatestToast()));

        Phone ivy = Phone.signUp("13810000222", "Ivy");
        ivy.addFriend(me.userId, "");
        ActivityNewFriendList list = Robolectric.buildActivity(ActivityNewFriendList.class, toRequests).setup().get();
        RecyclerView rows = list.findViewById(R.id.new_friend_list);
        AppHost.waitFor(() -> rows.getChildCount() == 1);
        // accepted meanwhile on another phone of mine
        Phone.of(me).addFriend(ivy.userId, "");
        // Accepting a request that is already settled must fail with a toast.
        ChatHost.click(list, R.id.more_friends_request_addbuttons);
        AppHost.waitFor(() -> "添加失败，请重试...".equals(ShadowToast.getTextOfLatestToast()));
        // The list stays open for a retry, unlike a successful accept, which moves on to the chat.
        assertFalse(list.isFinishing());
    }
}
