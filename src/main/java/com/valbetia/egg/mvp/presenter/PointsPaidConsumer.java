/*
 * Handles a points-payment result for ActivityAlbumPresneter, bound to the item position passed in
 * at construction.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.PhotoPointsPaidResult;

import io.reactivex.functions.Consumer;

class PointsPaidConsumer implements Consumer<PhotoPointsPaidResult> {
    final ActivityAlbumPresneter presenter;
    final int position;

    PointsPaidConsumer(ActivityAlbumPresneter presenter, int position){
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void accept(PhotoPointsPaidResult photoPointsPaidResult) throws Exception {
        // Code 200 counts as failure: the progress is hidden and a retry message shown. Every
        // other code, 100 included, calls updatePageInfo(2, position).
        if (photoPointsPaidResult.getCode()==200){
            presenter.view.hideProgress();
            presenter.view.showMessage("积分支付失败，请重试...");
        }else{
            presenter.view.updatePageInfo(2, position);
        }
    }
}
