package com.valbetia.egg.mvp.presenter;

import c.a.b_2;

import com.google.gson.j;
import com.valbetia.egg.contract.ReplyListModel;
import com.valbetia.egg.contract.ReplyListView;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import e.a.a_2;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoadMoreReplyPresenterFactory implements b_2<ActivityLoadMoreReplyPresenter> {

    private final a_2<ReplyListModel> modelProvider;

    private final a_2<ReplyListView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<List<Reply>> replyListProvider;

    private final a_2<j> gsonProvider;

    public LoadMoreReplyPresenterFactory(a_2<ReplyListModel> modelProvider,
                                         a_2<ReplyListView> viewProvider,
                                         a_2<RxErrorHandler> errorHandlerProvider,
                                         a_2<List<Reply>> replyListProvider,
                                         a_2<j> gsonProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.replyListProvider = replyListProvider;
        this.gsonProvider = gsonProvider;
    }

    public static LoadMoreReplyPresenterFactory create(a_2<ReplyListModel> modelProvider,
                                                       a_2<ReplyListView> viewProvider,
                                                       a_2<RxErrorHandler> errorHandlerProvider,
                                                       a_2<List<Reply>> replyListProvider,
                                                       a_2<j> gsonProvider) {
        return new LoadMoreReplyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                replyListProvider, gsonProvider);
    }

    public static ActivityLoadMoreReplyPresenter newInstance(a_2<ReplyListModel> modelProvider,
                                                             a_2<ReplyListView> viewProvider,
                                                             a_2<RxErrorHandler> errorHandlerProvider,
                                                             a_2<List<Reply>> replyListProvider,
                                                             a_2<j> gsonProvider) {
        ActivityLoadMoreReplyPresenter presenter = new ActivityLoadMoreReplyPresenter(modelProvider.get(), viewProvider.get());
        ActivityLoadMoreReplyPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        ActivityLoadMoreReplyPresenterMembersInjector.injectReplies(presenter, replyListProvider.get());
        ActivityLoadMoreReplyPresenterMembersInjector.injectGson(presenter, gsonProvider.get());
        return presenter;
    }

    @Override
    public ActivityLoadMoreReplyPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, replyListProvider, gsonProvider);
    }
}
