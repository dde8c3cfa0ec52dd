/*
 * Declares one method that injects dependencies into a FragmentMine instance.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.fragment.FragmentMine;

public interface MineFragmentInjector {
    void inject(FragmentMine fragment);
}
