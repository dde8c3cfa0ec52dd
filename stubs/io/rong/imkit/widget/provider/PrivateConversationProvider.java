// Stand-in for the IM kit's PrivateConversationProvider: the default conversation-list row, title
// and time over one line of content, built in code.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.model.UserInfo;

@ConversationProviderTag(conversationType = "private", portraitPosition = 1)
public class PrivateConversationProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {

    @Override
    public View newView(Context context, ViewGroup group) {
        // This stub builds the row in code, whereas the real provider inflates it from a layout
        // resource.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        ViewHolder holder = new ViewHolder();
        holder.title = new TextView(context);
        holder.title.setTextSize(16);
        holder.title.setTextColor(Color.BLACK);
        holder.title.setSingleLine();
        holder.title.setEllipsize(TextUtils.TruncateAt.END);
        top.addView(holder.title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        holder.time = new TextView(context);
        holder.time.setTextSize(12);
        holder.time.setTextColor(Color.GRAY);
        top.addView(holder.time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.content = new TextView(context);
        holder.content.setTextSize(14);
        holder.content.setTextColor(Color.GRAY);
        holder.content.setSingleLine();
        holder.content.setEllipsize(TextUtils.TruncateAt.END);
        root.addView(holder.content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setTag(holder);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void bindView(View v, int position, UIConversation data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.title.setText(data.getUIConversationTitle());
        holder.content.setText(data.getConversationContent());
        long time = data.getUIConversationTime();
        holder.time.setText(time > 0 ? RongDateUtils.getConversationFormatDate(time, v.getContext()) : "");
    }

    /** The cached user name of the target, or its id while none is known. */
    @Override
    public String getTitle(String targetId) {
        UserInfo info = RongContext.getInstance().getUserInfoFromCache(targetId);
        return info == null || TextUtils.isEmpty(info.getName()) ? targetId : info.getName();
    }

    @Override
    public Uri getPortraitUri(String targetId) {
        UserInfo info = RongContext.getInstance().getUserInfoFromCache(targetId);
        return info == null ? null : info.getPortraitUri();
    }

    public static class ViewHolder {
        public TextView title;
        public TextView time;
        public TextView content;
    }
}
