/*
 * Supplies the List<Reply> binding from MyCommentModule.provideReplyList. Every get call goes
 * through the static proxy into the static provide method, which queries the module again. When
 * the module returns null, it throws NullPointerException with the fixed message, so injected
 * reply lists are never null.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.Reply;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplyListFactory2 implements Factory<List<Reply>> {
    private final MyCommentModule module;

    public ReplyListFactory2(MyCommentModule module) {
        this.module = module;
    }

    public static ReplyListFactory2 create(MyCommentModule module) {
        return new ReplyListFactory2(module);
    }

    public static List<Reply> proxyProvideReplyList(MyCommentModule instance) {
        return provideReplyList(instance);
    }

    public static List<Reply> provideReplyList(MyCommentModule instance) {
        List<Reply> cacheManager = instance.provideReplyList();
        Preconditions.checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
        return cacheManager;
    }

    @Override
    public List<Reply> get() {
        return proxyProvideReplyList(this.module);
    }
}
