package com.valbetia.egg.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.a.i;
import com.jess.arms.c.a.a_2;
import com.jess.arms.mvp.b_2;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import me.yokeyword.fragmentation.g_2;

public abstract class BaseMyFragment<P extends b_2> extends g_2 implements i, com.jess.arms.c.b.g_2 {

    private a_2<String, Object> mCache;
    @Nullable
    public P mPresenter;
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * A BehaviorSubject replays the latest lifecycle event to each new subscriber.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 视图由子类创建
        return a(inflater, container, savedInstanceState);
    }


    @NonNull
    @Override
    public synchronized a_2<String, Object> provideCache() {
        if (mCache == null) {
            mCache = com.jess.arms.d.a_2.b(this.getActivity()).j().a(com.jess.arms.c.a.g_2.e);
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
        // Releases the presenter after the base teardown, then drops it so later calls skip the
        // destroyed presenter.
        if (mPresenter != null) mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }


}
