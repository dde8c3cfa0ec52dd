/*
 * The back-button handler for FragmentForgotPassword: it hides the soft keyboard first, then pops
 * the fragment.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.view.View;

class ForgotPasswordBackClickListener implements View.OnClickListener {
    final FragmentForgotPassword forgot;

    ForgotPasswordBackClickListener(FragmentForgotPassword fragmentForgotPassword) {
        this.forgot = fragmentForgotPassword;
    }

    @Override
    public void onClick(View view) {
        forgot.hideSoftInput();
        forgot.pop();
    }
}
