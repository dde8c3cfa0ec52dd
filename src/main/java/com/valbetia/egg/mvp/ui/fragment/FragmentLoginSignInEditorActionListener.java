/*
 * Submits the sign-in form from the keyboard: an editor action with id 1001 sends the owner's
 * phone and password text to the presenter's login.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

import com.valbetia.egg.mvp.presenter.FragmentLoginSignInPresenter;

class FragmentLoginSignInEditorActionListener implements TextView.OnEditorActionListener {
    final FragmentLoginSignIn owner;

    FragmentLoginSignInEditorActionListener(FragmentLoginSignIn fragmentLoginSignIn) {
        this.owner = fragmentLoginSignIn;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves every other action id unconsumed; returning true marks 1001 as
        // handled.
        if (actionId != 1001) {
            return false;
        }
        this.owner.mPresenter.login(this.owner.mPhone.getText().toString(), this.owner.mPassword.getText().toString());
        return true;
    }
}
