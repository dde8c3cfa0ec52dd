/*
 * Dagger factory for ActivityLoadMoreReplyPresenter. It resolves the model and view providers for
 * the constructor, then sets the error handler, reply list and Gson on the presenter through its
 * members injector. The providers are stored as given and only read inside newInstance, which get
 * calls each time, so every get yields a new presenter.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.valbetia.egg.contract.ReplyListModel;
import com.valbetia.egg.contract.ReplyListView;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoadMoreReplyPresenterFactory implements Factory<ActivityLoadMoreReplyPresenter> {

    private final Provider<ReplyListModel> modelProvider;

    private final Provider<ReplyListView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Supplies the list injected as the presenter's replies; whether presenters share one list
     * depends on how this provider is bound.
     */
    private final Provider<List<Reply>> replyListProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Keeps the five providers unresolved, so constructing the factory triggers no lookups.
     */
    public LoadMoreReplyPresenterFactory(Provider<ReplyListModel> modelProvider,
                                         Provider<ReplyListView> viewProvider,
                                         Provider<RxErrorHandler> errorHandlerProvider,
                                         Provider<List<Reply>> replyListProvider,
                                         Provider<Gson> gsonProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.replyListProvider = replyListProvider;
        this.gsonProvider = gsonProvider;
    }

    public static LoadMoreReplyPresenterFactory create(Provider<ReplyListModel> modelProvider,
                                                       Provider<ReplyListView> viewProvider,
                                                       Provider<RxErrorHandler> errorHandlerProvider,
                                                       Provider<List<Reply>> replyListProvider,
                                                       Provider<Gson> gsonProvider) {
        return new LoadMoreReplyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                replyListProvider, gsonProvider);
    }

    /**
     * The constructor receives only the model and view; the error handler, replies and Gson are
     * injected afterwards in that order, so they are not available during construction.
     */
    public static ActivityLoadMoreReplyPresenter newInstance(Provider<ReplyListModel> modelProvider,
                                                             Provider<ReplyListView> viewProvider,
                                                             Provider<RxErrorHandler> errorHandlerProvider,
                                                             Provider<List<Reply>> replyListProvider,
                                                             Provider<Gson> gsonProvider) {
        ActivityLoadMoreReplyPresenter presenter = new ActivityLoadMoreReplyPresenter(modelProvider.get(), viewProvider.get());
        ActivityLoadMoreReplyPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        ActivityLoadMoreReplyPresenterMembersInjector.injectReplies(presenter, replyListProvider.get());
        ActivityLoadMoreReplyPresenterMembersInjector.injectGson(presenter, gsonProvider.get());
        return presenter;
    }

    /**
     * Delegates to newInstance with the stored providers, building a new presenter and reading
     * each provider again on every call.
     */
    @Override
    public ActivityLoadMoreReplyPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, replyListProvider, gsonProvider);
    }
}
