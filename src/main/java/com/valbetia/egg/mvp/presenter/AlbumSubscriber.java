/*
 * Turns the album-tags response into a load-state page and a showTags call for
 * ActivityAlbumPresneter. It reads and writes the presenter's loaded flag, lastPageSize and
 * loadService directly, so the presenter must have set loadService and view before subscribing.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.ui.callback.CallbackEmpty;
import com.valbetia.egg.mvp.ui.callback.CallbackError;
import com.valbetia.egg.mvp.ui.callback.CallbackTimeout;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AlbumSubscriber extends ErrorHandleSubscriber<BaseResult<String>> {
    final ActivityAlbumPresneter presenter;

    AlbumSubscriber(ActivityAlbumPresneter presenter, RxErrorHandler errorHandler){
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult<String> stringBaseResult) {
        // Code 100 clears loaded and shows the data, and 200 shows the error page. Code 300
        // changes the page only while loaded is still true: lastPageSize 2 gives the empty page, 1
        // gives the content page, and any other size keeps the current page. Any other code does
        // nothing.
        switch (stringBaseResult.getCode()){
            case 100:
                presenter.loaded = false;
                presenter.loadService.showSuccess();
                presenter.view.showTags(true, stringBaseResult.getDatalist());
                break;
            case 200:
                presenter.loadService.showCallback(CallbackError.class);
                presenter.view.showTags(false, null);
                presenter.view.showMessage("相册加载错误...");
                break;
            case 300:
                if (presenter.loaded && presenter.lastPageSize == 2)
                    presenter.loadService.showCallback(CallbackEmpty.class);
                else if (presenter.loaded && presenter.lastPageSize == 1)
                    presenter.loadService.showSuccess();
                presenter.view.showTags(false, null);
                break;
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // The timeout page replaces the content only while loaded is true, so after a success has
        // cleared it, only the message appears.
        if (presenter.loaded) {
            presenter.loadService.showCallback(CallbackTimeout.class);
        }
        presenter.view.showTags(false, null);
        presenter.view.showMessage(t.getMessage()+",相册加载错误...");
    }
}
