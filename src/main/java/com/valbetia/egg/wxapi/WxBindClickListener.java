/*
 * Handles the choice made in the WeChat bind popup. Positions 1 and 2 each dismiss the popup and
 * open ActivityEditPhone, passing the login request as JSON, BindType 1 or 0 and Way "WX".
 * launchBindPage then closes the WeChat entry activity; any other position does nothing.
 */
package com.valbetia.egg.wxapi;

import android.content.Intent;
import android.widget.PopupWindow;

import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.ui.activity.ActivityEditPhone;
import com.valbetia.egg.mvp.ui.weight.ButtonPopWindow;

class WxBindClickListener implements ButtonPopWindow.OnButtonListener {
    final WXEntryActivity activity;
    final UserRequest request;

    WxBindClickListener(WXEntryActivity activity, UserRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClick(PopupWindow pw, int position) {
        switch (position) {
            case 1:
                pw.dismiss();
                Intent intent = new Intent(activity, ActivityEditPhone.class);
                // This reads the activity's gson, which is null after onDestroy, so the popup must
                // be clicked while the activity is still alive.
                intent.putExtra("UserRequest", activity.gson.toJson(request));
                intent.putExtra("BindType", 1);
                intent.putExtra("Way", "WX");
                activity.launchBindPage(intent);
                break;
            case 2:
                pw.dismiss();
                pw.dismiss();
                // The intent variable declared under case 1 is reused here, because all cases of a
                // switch share one scope.
                intent = new Intent(activity, ActivityEditPhone.class);
                intent.putExtra("UserRequest", activity.gson.toJson(request));
                intent.putExtra("BindType", 0);
                intent.putExtra("Way", "WX");
                activity.launchBindPage(intent);
                break;
        }
    }
}
