/*
 * Back button for the sign-up fragment: hides the soft keyboard first, then calls the owner's pop,
 * so the keyboard is not left open once the fragment goes.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.view.View;

class FragmentLoginSignUpBackClickListener implements View.OnClickListener {
    final FragmentLoginSignUp owner;

    FragmentLoginSignUpBackClickListener(FragmentLoginSignUp fragmentLoginSignUp) {
        this.owner = fragmentLoginSignUp;
    }

    @Override
    public void onClick(View v) {
        this.owner.hideSoftInput();
        this.owner.pop();
    }
}
