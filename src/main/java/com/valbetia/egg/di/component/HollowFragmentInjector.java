/*
 * Declares one method that injects dependencies into a FragmentHollow instance.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.fragment.FragmentHollow;

public interface HollowFragmentInjector {
    void inject(FragmentHollow fragment);
}
