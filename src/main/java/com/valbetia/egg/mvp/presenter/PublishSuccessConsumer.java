/*
 * Inspects a publish response for ActivityPublishPresenter: only code 200 hides the loading
 * indicator and shows the server's message, while 100 and every other code pass with no effect
 * here.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;

import io.reactivex.functions.Consumer;

class PublishSuccessConsumer implements Consumer<BaseResult> {
    final ActivityPublishPresenter presenter;

    PublishSuccessConsumer(ActivityPublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResult baseResult) throws Exception {
        if (baseResult.getCode() == 200) {
            presenter.mRootView.hideLoading();
            presenter.mRootView.showMessage(baseResult.getMsg());
        }
    }
}
