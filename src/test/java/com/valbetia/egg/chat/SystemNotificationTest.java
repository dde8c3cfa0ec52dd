/*
 * Drives the app under Robolectric against the local backend along two paths. In the first,
 * draw-cash notices raised by the backend gather in one system conversation, which is reached
 * through Home, a sub-list and a notice screen. In the second, a text from another user posts an
 * Android notification, and tapping it opens that chat. ChatHost.newProcess is called before the
 * first test and again after each one. Each test signs in its own phone number.
 */
package com.valbetia.egg.chat;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.conversationPart.ActivityConversation;
import com.valbetia.egg.conversationPart.ActivtiySubConversationList;
import com.valbetia.egg.mvp.ui.activity.ActivityFeedback;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** System notifications in their own conversation, and where a tapped push notification goes. */
@RunWith(RobolectricTestRunner.class)
public class SystemNotificationTest {

    @BeforeClass
    public static void startProcess() throws Exception {
        ChatHost.newProcess();
    }

    @After
    public void endProcess() throws Exception {
        ChatHost.newProcess();
    }

    @Test
    public void drawCashNoticesShowInTheSystemConversation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.User me = ChatHost.signIn(app, "13810000401");
        // Income is credited first so the two draws below have funds; Phone.drawCash throws an
        // IOException on any answer code but 100 or 1000, so a refused draw stops the test here.
        Phone.of(me).creditIncome(30000);
        // The draws go in the order 150 then 120, which is the order the notice cards are expected
        // in below.
        Phone.of(me).drawCash("me@example.com", 150);
        Phone.of(me).drawCash("me@example.com", 120);
        // Home opens once both notices have reached the phone.
        AppHost.waitFor(() -> ChatHost.latestMessages(Conversation.ConversationType.SYSTEM, "system").size() == 2);

        // Home is built only after both notices reached the phone, so its conversation list loads
        // with them already present.
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        ChatHost.click(home, R.id.news);
        ListView conversations = ChatHost.find(home.findViewById(R.id.fl_container), ListView.class);
        // Exactly one row is expected: both notices share the single system conversation instead
        // of each taking a row.
        AppHost.waitFor(() -> conversations.getChildCount() == 1);
        assertTrue(AppHost.texts(conversations.getChildAt(0)).contains("通知：发起提现"));
        conversations.performItemClick(conversations.getChildAt(0), 0, 0);
        // The row click only records a started intent; the next screen is built from that intent
        // by hand.
        Intent toSubList = ChatHost.nextStarted(home);
        assertEquals(ActivtiySubConversationList.class.getName(), ChatHost.screenOf(home, toSubList));

        ActivtiySubConversationList subList = Robolectric.buildActivity(ActivtiySubConversationList.class, toSubList).setup().get();
        ListView systemConversations = ChatHost.find(subList.findViewById(R.id.sub_conversation_list_activity_fragment), ListView.class);
        AppHost.waitFor(() -> systemConversations.getChildCount() == 1);
        systemConversations.performItemClick(systemConversations.getChildAt(0), 0, 0);
        Intent toNotices = ChatHost.nextStarted(subList);
        // The notice screen is opened for target "system", the same id the test waited on through
        // latestMessages.
        assertEquals("system", toNotices.getData().getQueryParameter("targetId"));

        ActivityConversation notices = Robolectric.buildActivity(ActivityConversation.class, toNotices).setup().get();
        // The title view exists only once the notice cards are loaded, so it is waited for before
        // being read.
        AppHost.waitFor(() -> notices.findViewById(R.id.notification_title) != null);
        assertEquals("发起提现", ((TextView) notices.findViewById(R.id.notification_title)).getText().toString());
        assertEquals(View.GONE, notices.findViewById(R.id.rc_extension).getVisibility());
        // Each notice card fills its row and shows its amount; Details opens feedback.
        ListView cards = ChatHost.find(notices.findViewById(android.R.id.content), ListView.class);
        AppHost.waitFor(() -> cards.getChildCount() == 2);
        List<String> amounts = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            TextView amount = cards.getChildAt(i).findViewById(R.id.notification_add_amount);
            // More than half the list's width: with a list 1000 pixels wide, an amount view must
            // be wider than 500.
            assertTrue(amount.getWidth() > cards.getWidth() / 2);
            amounts.add(amount.getText().toString());
        }
        // Amounts show with two decimals, in the order the draws were made.
        assertEquals(Arrays.asList("Amount 150.00", "Amount 120.00"), amounts);
        cards.getChildAt(1).findViewById(R.id.notification_detail_button).performClick();
        assertEquals(ActivityFeedback.class.getName(), ChatHost.screenOf(notices, ChatHost.nextStarted(notices)));
    }

    @Test
    public void tappedMessageNotificationOpensThatChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.User me = ChatHost.signIn(app, "13810000411");
        // Eve is created and signed in through the backend calls alone; only "me" runs in the app.
        Phone eve = Phone.signUp("13810000412", "Eve");
        eve.sendText(me.userId, "在吗");

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted after the message arrives, so the test waits for the shadow
        // manager to hold one.
        AppHost.waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("在吗", shadowOf(notification).getContentText().toString());
        // Firing the content intent is what a tap does; the activity it starts is then read from
        // the application.
        notification.contentIntent.send();

        Intent toChat = ChatHost.nextStarted(app);
        assertEquals(ActivityConversation.class.getName(), ChatHost.screenOf(app, toChat));
        // The chat opened is keyed by the sender's id, not the receiver's.
        assertEquals(eve.userId, toChat.getData().getQueryParameter("targetId"));
        ActivityConversation chat = Robolectric.buildActivity(ActivityConversation.class, toChat).setup().get();
        AppHost.waitFor(() -> AppHost.texts(chat.getWindow().getDecorView()).contains("在吗"));
    }
}
