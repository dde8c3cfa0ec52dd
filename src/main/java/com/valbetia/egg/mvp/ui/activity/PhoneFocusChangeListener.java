package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

/**
 * When the phone field loses focus, fewer than 11 characters flag an error; 11 or more ask the
 * presenter whether the number is registered. The bind type is the check type: 0 (a new account)
 * warns when the number exists, 1 (an existing account) when it does not.
 */
class PhoneFocusChangeListener implements View.OnFocusChangeListener {
    final ActivityEditPhone editPhone;

    PhoneFocusChangeListener(ActivityEditPhone editPhone) {
        this.editPhone = editPhone;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && editPhone.mPhone != null) {
            String phone = editPhone.mPhone.getText().toString();
            if (phone.length() < 11) {
                editPhone.mPhone.setEnabledError(true);
            } else {
                editPhone.mPresenter.checkPhoneRegistered(phone, editPhone.bindType);
            }
        }
    }
}
