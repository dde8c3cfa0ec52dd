/*
 * Flags the owner's phone field with an error when it loses focus holding fewer than 11
 * characters, e.g. ten digits; this listener only sets the error and never clears it.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.view.View;

class FragmentLoginSignInFocusListener implements View.OnFocusChangeListener {
    final FragmentLoginSignIn owner;

    FragmentLoginSignInFocusListener(FragmentLoginSignIn fragmentLoginSignIn) {
        this.owner = fragmentLoginSignIn;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && this.owner.mPhone != null && this.owner.mPhone.getText().toString().length() < 11) {
            this.owner.mPhone.setEnabledError(true);
        }
    }
}
