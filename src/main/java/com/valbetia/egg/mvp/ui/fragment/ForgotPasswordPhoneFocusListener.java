/*
 * When the phone field loses focus holding fewer than 11 characters, it turns on the field's error
 * state. Gaining focus or a longer entry leaves that state unchanged.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.view.View;

class ForgotPasswordPhoneFocusListener implements View.OnFocusChangeListener {
    final FragmentForgotPassword forgot;

    ForgotPasswordPhoneFocusListener(FragmentForgotPassword fragmentForgotPassword) {
        this.forgot = fragmentForgotPassword;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && forgot.mPhone != null && forgot.mPhone.getText().toString().length() < 11)
            forgot.mPhone.setEnabledError(true);
    }
}
