/*
 * Runs one friendship end to end between the signed-in user and a second account, Dan. The test
 * opens Dan's card, moves to the conversation screen and sends text, then confirms it in Dan's
 * received messages. Dan then replies, and the test checks the home screen's conversation list and
 * unread badge. Finally Dan deletes the friendship: the list must empty, the badge hide and the IM
 * client hold no messages for that conversation. Static IM and event-bus state is reset before the
 * class and after each test, so the test starts as in a fresh app process.
 */
package com.valbetia.egg.chat;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.conversationPart.ActivityConversation;
import com.valbetia.egg.mvp.ui.activity.ActivityDataCard;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;

import io.rong.imlib.model.Conversation;

import java.io.IOException;
import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A chat with a friend opened from their card; the friend gets the text, the reply shows in
 * the conversation list with its unread count, and when the friend ends the friendship the
 * conversation is removed and cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @BeforeClass
    public static void startProcess() throws Exception {
        // Reset before the first test as well, since an earlier test class in the same JVM may
        // have left these statics set.
        ChatHost.newProcess();
    }

    @After
    public void endProcess() throws Exception {
        ChatHost.newProcess();
    }

    @Test
    public void textGoesBothWaysAndTheConversationGoesWithTheFriendship() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.User me = ChatHost.signIn(app, "13810000301");
        Phone dan = Phone.signUp("13810000302", "Dan");
        // Both sides add each other, so the friendship holds in both directions before the card is
        // opened.
        dan.addFriend(me.userId, "");
        Phone.of(me).addFriend(dan.userId, "");

        Intent toCard = new Intent(app, ActivityDataCard.class).putExtra("userid", dan.userId);
        ActivityDataCard card = Robolectric.buildActivity(ActivityDataCard.class, toCard).setup().get();
        // Waiting for Dan's name shows that the card has loaded his data before the chat button is
        // clicked.
        AppHost.waitFor(() -> "Dan".equals(((TextView) card.findViewById(R.id.user_head_name)).getText().toString()));
        ChatHost.click(card, R.id.tv_chat_now);
        Intent toChat = ChatHost.nextStarted(card);
        assertEquals(ActivityConversation.class.getName(), ChatHost.screenOf(card, toChat));

        ActivityController<ActivityConversation> chat = Robolectric.buildActivity(ActivityConversation.class, toChat).setup();
        ViewGroup input = chat.get().findViewById(R.id.rc_extension);
        // input is looked up once after setup; the null check comes first, so a missing view fails
        // by timeout rather than with a NullPointerException.
        AppHost.waitFor(() -> input != null && input.isShown());
        ChatHost.find(input, EditText.class).setText("你好 Dan");
        // The send button is taken as the second child of the extension bar, not by id.
        input.getChildAt(1).performClick();
        // The text has crossed the IM backend once it shows in Dan's received messages.
        AppHost.waitFor(() -> received(dan).contains("你好 Dan"));
        // The chat screen is run to the end of its lifecycle, so only the home screen is open when
        // Dan replies.
        chat.pause().stop().destroy();

        dan.sendText(me.userId, "好的");
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        ChatHost.click(home, R.id.news);
        ListView conversations = ChatHost.find(home.findViewById(R.id.fl_container), ListView.class);
        AppHost.waitFor(() -> row(conversations, "好的") != null);
        // The reply's row must show Dan's name and an unread count of 1 for the single reply.
        assertTrue(AppHost.texts(row(conversations, "好的")).containsAll(Arrays.asList("Dan", "1")));
        TextView badge = home.findViewById(R.id.unread_message);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // the text and Dan's friend request, still unread in the system conversation
        assertEquals("2", badge.getText().toString());

        // The delete is made on Dan's side and must reach this phone: the list empties, the badge
        // becomes INVISIBLE (not GONE), and the private conversation's messages are gone.
        dan.deleteFriend(me.userId);
        AppHost.waitFor(() -> conversations.getCount() == 0);
        assertEquals(View.INVISIBLE, badge.getVisibility());
        assertTrue(ChatHost.latestMessages(Conversation.ConversationType.PRIVATE, dan.userId).isEmpty());
    }

    /** The row of the conversation list that shows text, or null. */
    private static View row(ListView list, String text) {
        // Only attached child views are searched, so a row scrolled out of the ListView is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String received(Phone phone) {
        // Turns IOException into AssertionError, so the call fits in a waitFor lambda and still
        // fails the test.
        try {
            return phone.received().toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
