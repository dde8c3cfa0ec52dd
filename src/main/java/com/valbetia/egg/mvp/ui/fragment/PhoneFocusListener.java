/*
 * Reacts when the phone field of FragmentLoginSignUp loses focus: a number shorter than 11
 * characters is marked as an error, and otherwise the presenter checks whether it is registered.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.view.View;

class PhoneFocusListener implements View.OnFocusChangeListener {

    final FragmentLoginSignUp owner;

    PhoneFocusListener(FragmentLoginSignUp owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (owner.mPhone != null) {
                // For example, "1234567" (7 characters) is marked as an error, while any input of
                // 11 or more characters goes to checkPhoneRegistered without further checks.
                if (owner.mPhone.getText().toString().length() < 11) {
                    owner.mPhone.setEnabledError(true);
                } else {
                    owner.mPresenter.checkPhoneRegistered(owner.mPhone.getText().toString());
                }
            }
        }
    }
}
