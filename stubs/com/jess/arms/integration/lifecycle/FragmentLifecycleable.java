/*
 * Stand-in for MVPArms' FragmentLifecycleable: a fragment whose FragmentEvents the framework
 * pushes into its subject.
 */
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
