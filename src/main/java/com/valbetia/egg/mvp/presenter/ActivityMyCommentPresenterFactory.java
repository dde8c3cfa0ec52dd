/*
 * Supplies ActivityMyCommentPresenter instances to Dagger from five providers. create and the
 * public constructor only store the providers. get() delegates to newInstance, which calls each
 * provider's get() once and assembles a new presenter.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.valbetia.egg.contract.ReplyModel;
import com.valbetia.egg.contract.ReplyView;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ActivityMyCommentPresenter. Model and view go to the constructor; the error handler, the
 * comment list and Gson are set on its fields afterwards.
 */
public final class ActivityMyCommentPresenterFactory implements Factory<ActivityMyCommentPresenter> {

    private final Provider<ReplyModel> modelProvider;

    private final Provider<ReplyView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<List<Reply>> commentsProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Stores the providers without null checks, so a null provider only surfaces when get() runs.
     */
    public ActivityMyCommentPresenterFactory(Provider<ReplyModel> modelProvider,
                                             Provider<ReplyView> viewProvider,
                                             Provider<RxErrorHandler> errorHandlerProvider,
                                             Provider<List<Reply>> commentsProvider,
                                             Provider<Gson> gsonProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.commentsProvider = commentsProvider;
        this.gsonProvider = gsonProvider;
    }

    public static ActivityMyCommentPresenterFactory create(Provider<ReplyModel> modelProvider,
                                                           Provider<ReplyView> viewProvider,
                                                           Provider<RxErrorHandler> errorHandlerProvider,
                                                           Provider<List<Reply>> commentsProvider,
                                                           Provider<Gson> gsonProvider) {
        return new ActivityMyCommentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                commentsProvider, gsonProvider);
    }

    /**
     * Static, so callers can build a presenter from providers without a factory instance.
     */
    public static ActivityMyCommentPresenter newInstance(Provider<ReplyModel> modelProvider,
                                                         Provider<ReplyView> viewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<List<Reply>> commentsProvider,
                                                         Provider<Gson> gsonProvider) {
        // The model and view are fetched first, for the constructor, and the other three
        // afterwards. All five provider get() calls happen in this order on every call.
        ActivityMyCommentPresenter presenter = new ActivityMyCommentPresenter(modelProvider.get(), viewProvider.get());
        // Assigned directly, so these presenter fields must be visible from this package. They are
        // set after the constructor has run, so the constructor cannot use them.
        presenter.errorHandler = errorHandlerProvider.get();
        presenter.comments = commentsProvider.get();
        presenter.gson = gsonProvider.get();
        return presenter;
    }

    /**
     * Builds a new presenter each time; sharing one instance needs a wrapper such as DoubleCheck
     * around this factory.
     */
    @Override
    public ActivityMyCommentPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, commentsProvider, gsonProvider);
    }
}
