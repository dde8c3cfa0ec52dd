package com.valbetia.egg.mvp.model;

import com.jess.arms.c.k;

/**
 * 通过 Provider 创建 {@link ActivityWXEntryModel} 的工厂
 */
public final class ActivityWXEntryModelFactory implements c.a.b_2<ActivityWXEntryModel> {
    /**
     * Holds the provider, not its value, so every get() asks the provider again for the repository
     * manager.
     */
    private final e.a.a_2<k> repositoryManagerProvider;

    public ActivityWXEntryModelFactory(e.a.a_2<k> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ActivityWXEntryModel get() {
        return newInstance(repositoryManagerProvider);
    }

    public static ActivityWXEntryModelFactory create(e.a.a_2<k> repositoryManager) {
        return new ActivityWXEntryModelFactory(repositoryManager);
    }

    /**
     * Builds a fresh model on each call; nothing is cached between calls.
     */
    public static ActivityWXEntryModel newInstance(e.a.a_2<k> repositoryManager) {
        return new ActivityWXEntryModel(repositoryManager.get());
    }
}
