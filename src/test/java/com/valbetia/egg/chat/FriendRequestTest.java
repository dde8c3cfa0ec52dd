package com.valbetia.egg.chat;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.valbetia.egg.R;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.conversationPart.ActivityConversation;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;
import com.valbetia.egg.mvp.ui.activity.ActivityNewFriendList;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 2: another user's friend request arrives over IM, shows in the request list, and accepting makes both friends. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {

    @Test
    public void requestArrivesAndAcceptingMakesBothFriends() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.User me = ChatHost.signIn(app, "13810000201");
        Phone carol = Phone.signUp("13810000202", "Carol");
        carol.addFriend(me.userId, "我是Carol");

        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        ChatHost.click(home, R.id.news);
        ListView conversations = ChatHost.find(home.findViewById(R.id.fl_container), ListView.class);
        ChatHost.waitFor(() -> conversations.getCount() == 1);
        conversations.performItemClick(conversations.getChildAt(0), 0, 0);
        Intent requests = ChatHost.nextStarted(home);
        assertEquals(ActivityNewFriendList.class.getName(), ChatHost.screenOf(home, requests));

        ActivityNewFriendList list = Robolectric.buildActivity(ActivityNewFriendList.class, requests).setup().get();
        RecyclerView rows = list.findViewById(R.id.new_friend_list);
        ChatHost.waitFor(() -> rows.getChildCount() == 1);
        assertTrue(ChatHost.texts(rows.getChildAt(0)).containsAll(Arrays.asList("Carol", "我是Carol")));
        ChatHost.click(list, R.id.more_friends_request_addbuttons);

        Intent chat = ChatHost.nextStarted(list);
        assertEquals(ActivityConversation.class.getName(), ChatHost.screenOf(list, chat));
        assertEquals(carol.userId, chat.getData().getQueryParameter("targetId"));
        assertEquals(carol.userId, Phone.of(me).friends());
        assertEquals(me.userId, carol.friends());
        assertTrue(carol.received().toString().contains("AcceptResponse"));
    }
}
