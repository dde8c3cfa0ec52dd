package com.valbetia.egg.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.util.CommonUtils;

/**
 * Submit click of the two-step password change. While the new-password fields are hidden, the old
 * password is checked for the signed-in user (the IM client's user, else "UserId" under
 * "config"); once the check passed, the new password, typed the same twice, is saved for the
 * phone that the check returned. Passwords go out as their md5, the form sign-in sends.
 */
class SubmitClickListener implements View.OnClickListener {
    final ActivityChangePassword password;

    SubmitClickListener(ActivityChangePassword password) {
        this.password = password;
    }

    @Override
    public void onClick(View view) {
        if (password.mNewPasswordLayout.getVisibility() != View.VISIBLE) {
            String userId = RongIMUtils.rongIMUtils.getCurrentUserId();
            if (TextUtils.isEmpty(userId)) {
                userId = CommonUtils.getPrefString(password, "config", "UserId", null);
            }
            password.mPresenter.resetPassword(userId, CommonUtils.md5(password.mOldPasswordEdit.getText().toString()));
            return;
        }
        String newPassword = password.mNewPasswordEdit.getText().toString();
        // Sign-in takes only 6 to 18 characters, so a shorter or longer password is not sent.
        if (!CommonUtils.isValidPassword(newPassword)) {
            password.showMessage("密码长度应为6-18位...");
        } else if (!newPassword.equals(password.mEnterNewPasswordEdit.getText().toString())) {
            password.showMessage("两次输入的新密码不一致...");
        } else {
            password.mPresenter.changePassword(password.passwordToken, CommonUtils.md5(newPassword));
        }
    }
}
