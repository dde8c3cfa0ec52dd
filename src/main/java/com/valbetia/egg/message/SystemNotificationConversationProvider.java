/*
 * Adjusts how system conversations are shown in the conversation list. bindView lets
 * SystemConversationProvider handle the item first and then overwrites the content text, but only
 * when the title is one of the two system-message titles checked below. Content with one fixed
 * marker becomes the code_account string, built from the text before the colon. Other content
 * without a second marker becomes the code_device string, and content with that second marker is
 * cut to the text after the colon. A title of "SystemNotification" is then replaced with a fixed
 * display title.
 */
package com.valbetia.egg.message;

import android.text.TextUtils;
import android.view.View;

import com.valbetia.egg.R;
import com.valbetia.egg.app.util.CommonUtils;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imkit.widget.provider.SystemConversationProvider;

@ConversationProviderTag(
        conversationType = "system",
        portraitPosition = 1
)
public class SystemNotificationConversationProvider extends SystemConversationProvider {

    public SystemNotificationConversationProvider() {

    }

    @Override
    public String getTitle(String userId) {
        return super.getTitle(userId);
    }

    @Override
    public void bindView(View v, int position, UIConversation data) {
        // super.bindView runs before any of the text below is set, so these setText calls override
        // any text it set on the same holder.
        PrivateConversationProvider.ViewHolder holder = (PrivateConversationProvider.ViewHolder) v.getTag();
        super.bindView(v, position, data);
        if (data.getConversationContent().toString().contains("验证")) {
            if ((data.getUIConversationTitle().equals("System message") || data.getUIConversationTitle().equals("系统消息"))
                    && data.getConversationContent().toString().contains(":")) {
                // The account is the text before the first ':'. Content with no ':' is shown
                // unchanged.
                String accountNumber = data.getConversationContent().toString().substring(0, data.getConversationContent().toString().indexOf(":"));
                // The account text goes through CommonUtils.unescapeUnicode before it is placed
                // into the code_account string.
                holder.content.setText(RongContext.getInstance().getResources().getString(R.string.code_account, CommonUtils.unescapeUnicode(accountNumber)));
            }
        } else {
            if (data.getUIConversationTitle().equals("System message") || data.getUIConversationTitle().equals("系统消息")) {
                if (!data.getConversationContent().toString().contains("通知")) {
                    // The device is the text before the first ':'. Content with no ':', empty
                    // content too, is shown unchanged.
                    if (data.getConversationContent().toString().contains(":")) {
                        String accountNumber = data.getConversationContent().toString().substring(0, data.getConversationContent().toString().indexOf(":"));
                        // Same as the account case, but the unescaped text before the colon fills
                        // the code_device string.
                        holder.content.setText(RongContext.getInstance().getResources().getString(R.string.code_device, CommonUtils.unescapeUnicode(accountNumber)));
                    } else {
                        holder.content.setText(data.getConversationContent().toString());
                    }
                } else {
                    // Empty content is skipped, so the holder keeps its current text.
                    if (!TextUtils.isEmpty(data.getConversationContent().toString())) {
                        // The text after the first ':', without the spaces around it, so "a: b" gives
                        // "b". Content with no ':' is shown whole.
                        String content = data.getConversationContent().toString().substring(data.getConversationContent().toString().indexOf(":") + 1).trim();
                        holder.content.setText(content);
                    }
                }
            }
        }
        // Runs for every conversation, whichever branch above was taken.
        if (holder.title.getText().equals("SystemNotification"))
            holder.title.setText("系统通知");
    }
}
