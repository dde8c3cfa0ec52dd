/*
 * Reports an upload through the album presenter's view after the user record is reloaded. A
 * non-null UserInfo gives a success message and is posted on the default EventBus with the
 * "Update_UserInfo" tag. A null value or an error shows a message asking for a restart.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.UserInfoView2;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

//ActivityAlbumPresneter接口回调
class AlbumUploadSubscriber extends ErrorHandleSubscriber<UserInfo> {
    final ActivityAlbumPresneter presenter;

    AlbumUploadSubscriber(ActivityAlbumPresneter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserInfo userInfo) {
        if (userInfo != null) {
            presenter.view.showMessage("上传成功!");
            //更新 UserInfo缓存
            EventBus.getDefault().post(userInfo, "Update_UserInfo");
        } else {
            presenter.view.showMessage("上传成功,本地数据库修改失败，请重启App...");
        }
    }

    @Override
    public void onError(Throwable t) {
        // The base class handles the throwable first, then the view shows the exception text
        // followed by the restart message.
        super.onError(t);
        presenter.view.showMessage(t.getMessage() + ",上传成功,本地数据库修改失败，请重启App...");
    }
}
