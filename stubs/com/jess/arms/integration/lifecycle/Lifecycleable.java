/*
 * Stand-in for MVPArms' Lifecycleable: something whose lifecycle events are pushed into a
 * subject that RxLifecycle binds streams to.
 */
package com.jess.arms.integration.lifecycle;

import android.support.annotation.NonNull;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {

    @NonNull
    Subject<E> provideLifecycleSubject();
}
