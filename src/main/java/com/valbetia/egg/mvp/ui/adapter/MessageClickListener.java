/*
 * Handles a click on one message row of RobotEvaluationMessageAdapter, keeping the message and its
 * position. The conversation behavior listener, if set, gets the click first. Only when it is
 * absent or returns false is a provider chosen: the evaluate provider if the adapter says the
 * message needs evaluation, otherwise the template registered for the content's class. That
 * provider receives the click, and a null provider means nothing happens.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.view.View;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

class MessageClickListener implements View.OnClickListener{
    final UIMessage message;
    final int position;
    final RobotEvaluationMessageAdapter adapter;
    MessageClickListener(RobotEvaluationMessageAdapter adapter, UIMessage message, int position){
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (RongContext.getInstance().getConversationBehaviorListener() == null || !RongContext.getInstance().getConversationBehaviorListener().onMessageClick(adapter.mContext, v, message.getMessage())) {
            IContainerItemProvider.MessageProvider _provider;
            if(adapter.getNeedEvaluate(message)) {
                _provider = RongContext.getInstance().getEvaluateProvider();
            } else {
                _provider = RongContext.getInstance().getMessageTemplate(message.getContent().getClass());
            }

            if (_provider != null) {
                _provider.onItemClick(v, position, message.getContent(), message);
            }
        }
    }
}
