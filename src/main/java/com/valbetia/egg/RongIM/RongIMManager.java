/*
 * Central handler for the chat library's events: one instance registers itself as the send,
 * receive, connection, conversation-list, conversation-click and user-info listener. Incoming
 * notification messages become EventBus posts on named tags, and a friend deletion also starts the
 * deletion chain in RongIMDelete. Connection changes either log the user out or reconnect with the
 * cached token through RongIMUtils, whose result lands in ReconnectCallback. User info is fetched
 * over the network and pushed into the library cache by UserInfoSubscriber. A static activity list
 * is also kept, which finishAll and removeActivity close.
 */
package com.valbetia.egg.RongIM;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.LogUtils;
import com.valbetia.egg.app.util.LogoutHelper;
import com.valbetia.egg.message.DisShowSystemNotificationMessage;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.bean.ContactNotificationMessageData;
import com.valbetia.egg.mvp.ui.activity.ActivityDataCard;
import com.valbetia.egg.mvp.ui.activity.ActivityNewFriendList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

public class RongIMManager implements RongIM.OnSendMessageListener, RongIMClient.OnReceiveMessageListener, RongIMClient.ConnectionStatusListener, RongIM.ConversationListBehaviorListener, RongIM.ConversationClickListener, RongIM.UserInfoProvider {
    /**
     * Static, so it is shared by all instances; each constructor call replaces it with an empty
     * list, dropping any activities added before.
     */
    private static ArrayList<Activity> activities;

    /**
     * Set by init and returned by getInstance, which returns null until init has run.
     */
    private static RongIMManager sInstance;
    private Context context;
    /**
     * Parses the JSON extra of contact notifications in onConversationClick.
     */
    private Gson gson = new Gson();

    /**
     * Listeners are registered from the constructor, so building a second instance directly would
     * replace the first as the library's listener and reset the shared activity list.
     */
    public RongIMManager(Context context) {
        this.context = context;
        registerListeners();
        activities = new ArrayList<>();
    }

    /**
     * Double-checked creation under the class lock: only the first call builds the instance, and
     * later calls ignore their context.
     */
    public static void init(Context context) {
        if (sInstance == null) {
            synchronized (RongIMManager.class) {
                if (sInstance == null) {
                    sInstance = new RongIMManager(context);
                }
            }
        }
    }

    /**
     * Finishes every non-null tracked activity and then empties the list; an exception during the
     * loop is printed and the list is left as it was.
     */
    public void finishAll() {
        try {
            for (Activity aActivity : activities) {
                if (aActivity != null)
                    aActivity.finish();
            }
            activities.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * RongIM.getInstance() must already exist here, since setSendMessageListener is called on it;
     * the other setters are static. The true flag with the user-info provider asks the library to
     * cache the info it receives.
     */
    public void registerListeners() {
        RongIM.getInstance().setSendMessageListener(this);
        RongIM.setOnReceiveMessageListener(this);
        RongIM.setConnectionStatusListener(this);
        RongIM.setConversationListBehaviorListener(this);
        RongIM.setConversationClickListener(this);
        RongIM.setUserInfoProvider(this, true);
    }

    /**
     * Duplicates are allowed; removeActivity removes only the first occurrence.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static RongIMManager getInstance() {
        return sInstance;
    }

    /**
     * An activity not in the list is left running; a listed one is finished and its first
     * occurrence removed.
     */
    public void removeActivity(Activity activity) {
        if (activities.contains(activity)) {
            activity.finish();
            activities.remove(activity);
        }
    }

    @Override
    public Message onSend(Message message) {
        return message;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {
        // Returning false leaves link handling to the library.
        return false;
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationtype, UserInfo userinfo, String s) {
        // Opens the data card for the tapped user, passing the id under the "userid" extra;
        // returning true marks the click as handled.
        Intent intent = new Intent(context, ActivityDataCard.class);
        intent.putExtra("userid", userinfo.getUserId());
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationtype, UserInfo userinfo, String s) {
        return false;
    }


    // Loads the user's data card asynchronously and refreshes the cache; returns null meanwhile
    @Override
    public UserInfo getUserInfo(String s) {
        IRepositoryManager repositorymanager = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager();
        RxErrorHandler rxerrorhandler = ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(context).gson();
        // Network work runs on the io scheduler and onNext on the Android main thread; errors go
        // to the shared RxErrorHandler through the subscriber's base class.
        repositorymanager.obtainRetrofitService(UserDataApi.class).getUserDataCardInfo(s).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserInfoSubscriber(this, rxerrorhandler, s));
        return null;
    }

    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionstatus) {
        // Only two statuses act: being kicked offline by another client logs out, and a disconnect
        // reconnects or logs out; every other status returns with no effect.
        switch (connectionstatus) {
            default:
                return;

            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                LogoutHelper.logout();
                break;

            case DISCONNECTED:
                // Reads the token from the "config" preferences, defaulting to an empty string
                // when none is stored.
                String token = CommonUtils.getPrefString(context, "config", "token", "");
                // Only whether a token is cached is written to the log.
                LogUtils.info("Dev", new Object[] { (new StringBuilder("cacheToken present: ")).append(!TextUtils.isEmpty(token)).toString() });
                // An empty token cannot reconnect, so the user is logged out; otherwise
                // RongIMUtils.connect is used, which does nothing outside the app's main process.
                if (TextUtils.isEmpty(token)) {
                    LogoutHelper.logout();
                } else {
                    RongIMUtils.rongIMUtils.connect(token, context, new ReconnectCallback(this));
                }
                break;
        }
    }

    @Override
    public boolean onConversationClick(Context context, View view, UIConversation uiconversation) {
        // Only contact notifications are handled here and return true; any other content returns
        // false so the library handles the click itself.
        MessageContent messagecontent = uiconversation.getMessageContent();
        if (messagecontent instanceof ContactNotificationMessage) {
            ContactNotificationMessage contactnotificationmessage = (ContactNotificationMessage) messagecontent;
            // An "AcceptResponse" opens a private chat with the user named in the extra JSON;
            // every other operation opens the new-friend list with the "Activity" extra set to
            // "RongIMEvent".
            if (contactnotificationmessage.getOperation().equals("AcceptResponse")) {
                // With no extra the click is still reported as handled, but nothing opens.
                if (contactnotificationmessage.getExtra() != null) {
                    // The extra is JSON mapped to ContactNotificationMessageData, whose user id
                    // and nickname start the chat.
                    ContactNotificationMessageData contactnotificationmessagedata = gson.fromJson(contactnotificationmessage.getExtra(), ContactNotificationMessageData.class);

                    RongIM.getInstance().startPrivateChat(context, contactnotificationmessagedata.getmUserId(), contactnotificationmessagedata.getmNickName());
                }
            } else {
                Intent intent = new Intent(context, ActivityNewFriendList.class);
                intent.putExtra("Activity", "RongIMEvent");
                context.startActivity(intent);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiconversation) {
        return false;
    }

    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationtype, String s) {
        return false;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationtype, String s) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onReceived(Message message, int i) {
        // The return value matters: true is returned only for the three handled
        // DisShowSystemNotificationMessage names, while contact and command notifications, like
        // any other content, return false.
        MessageContent messagecontent = message.getContent();
        if (messagecontent instanceof ContactNotificationMessage) {
            ContactNotificationMessage contactnotificationmessage = (ContactNotificationMessage) messagecontent;
            // Both "Request" and "AcceptResponse" set the red dot; the relationship update carries
            // 1 for a request and 2 for an acceptance, and other operations post nothing.
            if (contactnotificationmessage.getOperation().equals("Request")) {
                EventBus.getDefault().post(Boolean.valueOf(true), "Update_Red_Dot");
                EventBus.getDefault().post(Integer.valueOf(1), "Update_Friends_Relationship");
            } else if (contactnotificationmessage.getOperation().equals("AcceptResponse")) {
                EventBus.getDefault().post(Boolean.valueOf(true), "Update_Red_Dot");
                EventBus.getDefault().post(Integer.valueOf(2), "Update_Friends_Relationship");
            }
        } else if (messagecontent instanceof CommandNotificationMessage) {
            CommandNotificationMessage commandnotificationmessage = (CommandNotificationMessage) messagecontent;
            // "RechargeSuccess" and "WithdrawRequest" post the same "UpdateInteger" payload on
            // Update_UserIntegral; any other command name posts nothing.
            if (commandnotificationmessage.getName().equals("RechargeSuccess"))
                EventBus.getDefault().post("UpdateInteger", "Update_UserIntegral");
            if (commandnotificationmessage.getName().equals("WithdrawRequest"))
                EventBus.getDefault().post("UpdateInteger", "Update_UserIntegral");
        } else if (messagecontent instanceof DisShowSystemNotificationMessage) {
            DisShowSystemNotificationMessage disshowsystemnotificationmessage = (DisShowSystemNotificationMessage) messagecontent;
            if (disshowsystemnotificationmessage.getName().equals("Reply")) {
                EventBus.getDefault().post(Boolean.valueOf(true), "Update_MyCommentOrReply");
                return true;
            }
            if (disshowsystemnotificationmessage.getName().equals("PostVerified")) {
                EventBus.getDefault().post(Boolean.valueOf(true), "Update_MyPostVerified");
                return true;
            }
            // A "Delete" posts twice on Update_Friends_Relationship, first the data string and
            // then the Integer 4, so subscribers on that tag receive both types; the data is then
            // used as the id of the conversation to delete.
            if (disshowsystemnotificationmessage.getName().equals("Delete")) {
                EventBus.getDefault().post(disshowsystemnotificationmessage.getData(), "Update_Friends_Relationship");
                EventBus.getDefault().post(Integer.valueOf(4), "Update_Friends_Relationship");
                RongIMDelete.instance.deleteConversation(disshowsystemnotificationmessage.getData());
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every sent message, whatever its status, error code or content type.
     */
    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentmessageerrorcode) {
        if (message.getSentStatus() == Message.SentStatus.FAILED)
            if (sentmessageerrorcode == RongIM.SentMessageErrorCode.NOT_IN_CHATROOM) {

            } else if (sentmessageerrorcode == RongIM.SentMessageErrorCode.NOT_IN_DISCUSSION) {

            } else if (sentmessageerrorcode == RongIM.SentMessageErrorCode.NOT_IN_GROUP) {

            } else if (sentmessageerrorcode == RongIM.SentMessageErrorCode.REJECTED_BY_BLACKLIST) {

            }
        MessageContent messagecontent = message.getContent();
        if (messagecontent instanceof TextMessage) {
            TextMessage textmessage = (TextMessage) messagecontent;
        } else if (messagecontent instanceof ImageMessage) {
            ImageMessage imagemessage = (ImageMessage) messagecontent;
        } else if (messagecontent instanceof VoiceMessage) {
            VoiceMessage voicemessage = (VoiceMessage) messagecontent;
        } else if (messagecontent instanceof RichContentMessage) {
            RichContentMessage richcontentmessage = (RichContentMessage) messagecontent;
        }
        return false;
    }
}
