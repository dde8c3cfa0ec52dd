/*
 * Reports the outcome of a delete through the album presenter's view once the user record has been
 * reloaded. A non-null UserInfo is posted on the default EventBus under the "Update_UserInfo" tag
 * for subscribers of that tag. A null value or an error only produces a message asking the user to
 * restart.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.UserInfoView2;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

//ActivityAlbumPresneter接口回调
class AlbumDeleteSubscriber extends ErrorHandleSubscriber<UserInfo> {
    final ActivityAlbumPresneter presenter;

    AlbumDeleteSubscriber(ActivityAlbumPresneter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserInfo userInfo) {
        if (userInfo != null) {
            presenter.view.showMessage("删除成功!");
            EventBus.getDefault().post(userInfo, "Update_UserInfo");
        } else {
            presenter.view.showMessage("删除成功,本地数据库修改失败,请重启App...");
        }
    }

    @Override
    public void onError(Throwable t) {
        // super.onError runs first so the shared RxErrorHandler handles the throwable before the
        // view shows its text.
        super.onError(t);
        presenter.view.showMessage(t.getMessage() + ",删除成功,本地数据库修改失败,请重启App...");
    }
}
