/*
 * Listens to an EggDialog on the login/sign-up screen: a close without confirm pops the screen, a
 * confirm does nothing, and input callbacks are ignored.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.app.Dialog;

import com.valbetia.egg.mvp.ui.weight.EggDialog;

class LoginDialogCloseListener implements EggDialog.OnCloseListener {

    final FragmentLoginSignUp fragment;

    LoginDialogCloseListener(FragmentLoginSignUp fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShowClick(Dialog dialog, boolean confirm) {
        if (!confirm) {
            fragment.pop();
        }
    }

    @Override
    public void onInPutClick(Dialog dialog, boolean confirm, String input) {

    }
}
