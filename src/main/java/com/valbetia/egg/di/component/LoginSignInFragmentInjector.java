/*
 * Declares one method that injects dependencies into a FragmentLoginSignIn instance.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.fragment.FragmentLoginSignIn;

public interface LoginSignInFragmentInjector {
    void inject(FragmentLoginSignIn fragment);
}
