/*
 * Checks an upload result as a side effect. For any code other than 100 it hides the loading
 * indicator and shows an upload-failed message. For code 100 it leaves the view unchanged.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.UserInfoView2;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.functions.Consumer;

class AlbumUploadResultConsumer implements Consumer<UserDataResult> {
    final ActivityAlbumPresneter presenter;

    AlbumUploadResultConsumer(ActivityAlbumPresneter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UserDataResult result) throws Exception {
        if (result.getCode() != 100) {
            presenter.view.hideLoading();
            presenter.view.showMessage("上传失败,请重试...");
        }
    }
}
