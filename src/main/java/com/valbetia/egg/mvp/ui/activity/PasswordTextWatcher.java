/*
 * Clears the password field's error state as soon as its text changes, so an earlier warning
 * disappears while the user corrects it.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing in the password field clears an error flag set on it.
 */
class PasswordTextWatcher implements TextWatcher {
    final ActivityEditPhone editPhone;

    PasswordTextWatcher(ActivityEditPhone editPhone) {
        this.editPhone = editPhone;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null mPassword skips the work, and setEnabledError runs only while the flag is on, so
        // ordinary typing makes no extra calls.
        if (editPhone.mPassword != null && editPhone.mPassword.isEnableError()) {
            editPhone.mPassword.setEnabledError(false);
        }
    }
}
