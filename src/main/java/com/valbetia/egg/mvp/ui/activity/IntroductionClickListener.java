/*
 * Click handler that moves the introduction screen on to login by calling goToLogin.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class IntroductionClickListener implements View.OnClickListener {
    final ActivityIntroduction introduction;

    IntroductionClickListener(ActivityIntroduction introduction) {
        this.introduction = introduction;
    }

    @Override
    public void onClick(View view) {
        introduction.goToLogin();
    }
}
