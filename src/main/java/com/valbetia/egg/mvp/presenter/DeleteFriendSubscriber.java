/*
 * Reacts to the Boolean that ends the delete-friend chain. True removes the chat conversation with
 * the user, posts an update event so friend lists can refresh, and shows a success message. False
 * or a stream error shows a retry message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.RongIM.RongIMDelete;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

class DeleteFriendSubscriber extends ErrorHandleSubscriber<Boolean> {

    final ActivityDataCardPresenter presenter;
    final String userId;

    DeleteFriendSubscriber(ActivityDataCardPresenter presenter, RxErrorHandler rxErrorHandler, String userId) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void onNext(Boolean b) {
        // The conversation removal and the event post happen before the message and only on true.
        // The event carries payload 4 under the tag Update_Friends_Relationship, and receivers
        // must match that tag.
        if (b) {
            //移除会话
            RongIMDelete.instance.deleteConversation(userId);

            //通知更新列表

            EventBus.getDefault().post(4, "Update_Friends_Relationship");
            presenter.mRootView.showMessage("删除成功...");
        } else
            presenter.mRootView.showMessage("删除失败,请重试...");
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mRootView.showMessage(t.getMessage() + ",删除失败,请重试...");
    }
}
