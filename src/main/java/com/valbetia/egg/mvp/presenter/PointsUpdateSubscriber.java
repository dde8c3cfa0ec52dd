/*
 * Broadcasts updated UserInfo through EventBus once points have changed, or shows a restart
 * message when the info is null or the stream fails.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

class PointsUpdateSubscriber extends ErrorHandleSubscriber<UserInfo> {
    final ActivityAlbumPresneter presenter;

    PointsUpdateSubscriber(ActivityAlbumPresneter presenter, RxErrorHandler errorHandler){
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserInfo userInfo) {
        if (userInfo != null) {
            // The same object is posted under two tags, so subscribers of either tag receive it.
            // Update_UserInfo is posted first.
            EventBus.getDefault().post(userInfo, "Update_UserInfo");
            EventBus.getDefault().post(userInfo, "Update_Friends_Data");
        }else
            presenter.view.showMessage("本地积分修改失败,请重启App...");
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.view.showMessage(t.getMessage()+",本地积分修改失败,请重启App...");
    }
}
