/*
 * Clears the phone field's error state as soon as its text changes. That state can be set, for
 * example, by PhoneFocusChangeListener when the number is shorter than 11 characters.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing in the phone field clears an error flag set on it.
 */
class PhoneTextWatcher implements TextWatcher {
    final ActivityEditPhone editPhone;

    PhoneTextWatcher(ActivityEditPhone editPhone) {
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
        // Checking isEnableError first leaves the field alone while no error is showing, and a
        // null mPhone skips the call.
        if (editPhone.mPhone != null && editPhone.mPhone.isEnableError()) {
            editPhone.mPhone.setEnabledError(false);
        }
    }
}
