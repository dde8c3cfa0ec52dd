package com.valbetia.egg.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.valbetia.egg.mvp.ui.weight.EggTextInputEditText;

/**
 * Clears the error mark that the focus listener or presenter put on the phone field as soon as
 * the number is edited again.
 */
class PhoneTextWatcher implements TextWatcher {
    final EggTextInputEditText phone;

    PhoneTextWatcher(FragmentLoginSignIn fragmentLoginSignIn) {
        this.phone = fragmentLoginSignIn.mPhone;
    }

    PhoneTextWatcher(FragmentForgotPassword fragmentForgotPassword) {
        this.phone = fragmentForgotPassword.mPhone;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (phone.isEnableError()) {
            phone.setEnabledError(false);
        }
    }
}
