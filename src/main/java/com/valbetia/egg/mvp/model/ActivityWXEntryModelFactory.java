/*
 * Builds ActivityWXEntryModel instances for dependency injection. It pulls an IRepositoryManager
 * from the stored Provider each time a model is created.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

/**
 * 通过 Provider 创建 {@link ActivityWXEntryModel} 的工厂
 */
public final class ActivityWXEntryModelFactory implements dagger.internal.Factory<ActivityWXEntryModel> {
    /**
     * Holding the Provider rather than the manager delays the lookup until get is called.
     */
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

    public ActivityWXEntryModelFactory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    /**
     * Creates a new model on every call instead of caching one.
     */
    @Override
    public ActivityWXEntryModel get() {
        return newInstance(repositoryManagerProvider);
    }

    public static ActivityWXEntryModelFactory create(javax.inject.Provider<IRepositoryManager> repositoryManager) {
        return new ActivityWXEntryModelFactory(repositoryManager);
    }

    /**
     * Calls the provider's get before constructing the model, so it can be used without a factory
     * instance.
     */
    public static ActivityWXEntryModel newInstance(javax.inject.Provider<IRepositoryManager> repositoryManager) {
        return new ActivityWXEntryModel(repositoryManager.get());
    }
}
