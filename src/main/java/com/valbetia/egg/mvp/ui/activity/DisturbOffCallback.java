/*
 * Completion callback for removing RongIM quiet hours: on success it writes isOpenDisturb as false
 * into the private UserSetting preferences and shows a notice. An error changes neither the stored
 * flag nor the screen.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Context;

import com.valbetia.egg.app.util.CommonUtils;

import io.rong.imlib.RongIMClient;

class DisturbOffCallback extends RongIMClient.OperationCallback {
    final SettingCheckedChangeListener setting;

    DisturbOffCallback(SettingCheckedChangeListener setting) {
        this.setting = setting;
    }

    @Override
    public void onSuccess() {
        CommonUtils.getPrefsEditor(setting.setting, "UserSetting", Context.MODE_PRIVATE)
                .putBoolean("isOpenDisturb", false).apply();
        setting.setting.showMessage("已关闭消息免打扰...");
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}
