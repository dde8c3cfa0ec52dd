/*
 * A TextWatcher for the sign-in fragment that acts only after each change; the two earlier
 * callbacks are empty, and mPassword is read from the fragment on every call.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Clears the password field's error mark once the password is edited again.
 */
class PasswordTextWatcher implements TextWatcher {
    final FragmentLoginSignIn owner;

    PasswordTextWatcher(FragmentLoginSignIn fragmentLoginSignIn) {
        this.owner = fragmentLoginSignIn;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only an error mark that is on gets turned off.
        if (owner.mPassword.isEnableError()) {
            owner.mPassword.setEnabledError(false);
        }
    }
}
