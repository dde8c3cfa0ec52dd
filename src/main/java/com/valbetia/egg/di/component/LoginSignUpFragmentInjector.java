/*
 * Declares one method that injects dependencies into a FragmentLoginSignUp instance.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.fragment.FragmentLoginSignUp;

public interface LoginSignUpFragmentInjector {
    void inject(FragmentLoginSignUp fragment);
}
