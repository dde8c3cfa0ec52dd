/*
 * Handles a long click on one message row of RobotEvaluationMessageAdapter, routing it like the
 * matching click handler. The conversation behavior listener may take it first. Otherwise it goes
 * to the evaluate provider or to the template for the content's class, and it is dropped if that
 * provider is null.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.view.View;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

class MessageLongClickListener implements View.OnLongClickListener{
    final UIMessage message;
    final int position;
    final RobotEvaluationMessageAdapter adapter;
    MessageLongClickListener(RobotEvaluationMessageAdapter adapter, UIMessage message, int position){
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (RongContext.getInstance().getConversationBehaviorListener() == null || !RongContext.getInstance().getConversationBehaviorListener().onMessageLongClick(adapter.mContext, v, message.getMessage())) {
            IContainerItemProvider.MessageProvider _provider;
            if(adapter.getNeedEvaluate(message)) {
                _provider = RongContext.getInstance().getEvaluateProvider();
            } else {
                _provider = RongContext.getInstance().getMessageTemplate(message.getContent().getClass());
            }

            if (_provider != null) {
                _provider.onItemLongClick(v, position, message.getContent(), message);
            }
            // Both paths return true, so the long click is always consumed, even when no provider
            // handled it.
            return true;
        } else {
            return true;
        }
    }
}
