/*
 * Click handler that closes the change-password screen by calling its finishPage method.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class PasswordClickListener implements View.OnClickListener {
    final ActivityChangePassword password;

    PasswordClickListener(ActivityChangePassword password) {
        this.password = password;
    }

    @Override
    public void onClick(View view) {
        password.finishPage();
    }
}
