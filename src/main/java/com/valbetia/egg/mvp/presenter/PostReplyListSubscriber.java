/*
 * Appends one page of replies for ActivityPostPresenter. On code 100 the page's Reply list is
 * converted with convertReplies and added to presenter.items. view.showComments receives only the
 * new page, so the view gets the increment while items holds every loaded reply. Every other code
 * and every error leaves items untouched and changes only the view state and message.
 */
package com.valbetia.egg.mvp.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.PostDetailView;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

//PostPresenter接口回调
class PostReplyListSubscriber extends ErrorHandleSubscriber<BaseResult<Reply>> {
    final ActivityPostPresenter presenter;

    PostReplyListSubscriber(ActivityPostPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult<Reply> baseResult) {
        switch (baseResult.getCode()) {
            case 100:
                // The page is converted once, so loadedCount moves by this page only. Across pages,
                // items keeps growing.
                ArrayList<MultiItemEntity> page = presenter.convertReplies(baseResult.getDatalist());
                presenter.items.addAll(page);
                // The page itself, not items, is passed here, so passing items instead would show
                // earlier replies again.
                presenter.view.showComments(page);
                break;
            // Code 200 and the default branch behave the same: empty view and the data-error
            // message.
            case 200:
                presenter.view.showEmpty();
                presenter.view.showMessage("获取数据错误...");
                break;
            // Code 300 ends the paging with the no-more-data state and shows the "no data" message.
            case 300:
                presenter.view.showNoMoreData();
                presenter.view.showMessage("没有数据...");
                break;
            default:
                presenter.view.showEmpty();
                presenter.view.showMessage("获取数据错误...");
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base class handles the throwable first. The view then switches to empty and shows
        // the exception message.
        super.onError(e);
        presenter.view.showEmpty();
        presenter.view.showMessage(e.getMessage());
    }
}
