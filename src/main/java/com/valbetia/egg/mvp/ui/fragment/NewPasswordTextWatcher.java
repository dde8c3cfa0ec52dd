/*
 * A TextWatcher that acts only after the text has changed; the two earlier callbacks do nothing,
 * and the field is fetched from the fragment on each call.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Clears the new password field's error mark once it is edited again.
 */
class NewPasswordTextWatcher implements TextWatcher {
    final FragmentForgotPassword forgot;

    NewPasswordTextWatcher(FragmentForgotPassword fragmentForgotPassword) {
        this.forgot = fragmentForgotPassword;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Tested first, so the mark is turned off only when it is on.
        if (forgot.mNewPassword.isEnableError()) {
            forgot.mNewPassword.setEnabledError(false);
        }
    }
}
