/*
 * Base fragment that joins Fragmentation's SupportFragment with the MVP framework's IFragment
 * contract. Subclasses supply their view through initView. They receive a presenter in mPresenter,
 * which BaseMyFragment_MembersInjector sets. The class lazily builds a per-fragment cache, exposes
 * a BehaviorSubject of lifecycle events for streams bound to the fragment's lifecycle, and
 * releases the presenter when the fragment is destroyed.
 */
package com.valbetia.egg.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseMyFragment<P extends IPresenter> extends SupportFragment implements IFragment, com.jess.arms.integration.lifecycle.FragmentLifecycleable {

    private Cache<String, Object> mCache;
    @Nullable
    public P mPresenter;
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Returned by provideLifecycleSubject; being a BehaviorSubject, it hands each new subscriber
     * the most recent lifecycle event first.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    @Override
    public boolean useEventBus() {
        // Opts every subclass into event-bus registration unless a subclass overrides this.
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 视图由子类创建
        return initView(inflater, container, savedInstanceState);
    }


    /**
     * Synchronized so two first calls racing each other build only one cache. getActivity() must
     * be non-null, so call this only while the fragment is attached.
     */
    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this.getActivity()).cacheFactory().build(com.jess.arms.integration.cache.CacheType.FRAGMENT_CACHE);
        }
        return mCache;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return this.mLifecycleSubject;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after super.onDestroy and then dropped, so later code sees a
        // null presenter instead of a destroyed one.
        if (mPresenter != null) mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }


}
