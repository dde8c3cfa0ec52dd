package com.valbetia.egg.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Clears the mismatch mark that the enter click puts on the confirmation field once the
 * confirmation is edited again.
 */
class ConfirmPasswordTextWatcher implements TextWatcher {
    final FragmentForgotPassword forgot;

    ConfirmPasswordTextWatcher(FragmentForgotPassword fragmentForgotPassword) {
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
        if (forgot.mEnterNewPassword.isEnableError()) {
            forgot.mEnterNewPassword.setEnabledError(false);
        }
    }
}
