/*
 * RongIM conversation fragment used for every conversation type except private. After the base
 * view is built it hides the input extension, so the user cannot type messages. It also supplies
 * RobotEvaluationMessageAdapter as the message list adapter in place of the default one.
 */
package com.valbetia.egg.conversationPart;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.adapter.RobotEvaluationMessageAdapter;

import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.MessageListAdapter;

public class EggConversationFragment extends ConversationFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The null check covers a base view that was never created. The cast assumes the view
        // contains rc_extension and that it is a RongExtension.
        if (view != null) {
            RongExtension rongExtension = (RongExtension) view.findViewById(R.id.rc_extension);
            rongExtension.setVisibility(View.GONE);//取消 聊天输入框
        }
        return view;
    }

    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        //使用自定义的消息列表适配器
        RobotEvaluationMessageAdapter robotEvaluationMessageAdapter = new RobotEvaluationMessageAdapter(context);
        return robotEvaluationMessageAdapter;
    }
}
