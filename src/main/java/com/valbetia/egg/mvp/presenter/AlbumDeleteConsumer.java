/*
 * Checks a delete response for ActivityAlbumPresneter: any code other than 100 hides the loading
 * indicator and shows a delete-failed retry message, while code 100 leaves the view unchanged
 * here.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;

import io.reactivex.functions.Consumer;

class AlbumDeleteConsumer implements Consumer<BaseResult> {
    final ActivityAlbumPresneter presenter;

    AlbumDeleteConsumer(ActivityAlbumPresneter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResult baseResult) throws Exception {
        if (baseResult.getCode()!=100) {
            presenter.mRootView.hideLoading();
            presenter.mRootView.showMessage("删除失败,请重试...");
        }
    }
}
