/*
 * Declares one method that injects dependencies into a FragmentForgotPassword instance.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.fragment.FragmentForgotPassword;

public interface ForgotPasswordFragmentInjector {
    void inject(FragmentForgotPassword fragment);
}
