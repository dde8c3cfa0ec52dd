/*
 * Reacts to the choice made in a ButtonPopWindow after QQ sign-in. Either action button dismisses
 * the popup and opens ActivityEditPhone carrying the pending request, while cancel only hides the
 * loading view.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.content.Intent;
import android.widget.PopupWindow;

import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.ui.activity.ActivityEditPhone;
import com.valbetia.egg.mvp.ui.weight.ButtonPopWindow;

class FragmentLoginSignInQqBindListener implements ButtonPopWindow.OnButtonListener {
    final FragmentLoginSignIn owner;
    final UserRequest request;

    FragmentLoginSignInQqBindListener(FragmentLoginSignIn fragmentLoginSignIn, UserRequest userRequest) {
        this.owner = fragmentLoginSignIn;
        this.request = userRequest;
    }

    @Override
    public void onClick(PopupWindow popupWindow, int position) {
        // The positions come from ButtonPopWindow: 1 and 2 are its two buttons and 3 is cancel.
        // For cancel, that window dismisses itself after this call, so this case need not dismiss
        // it.
        switch (position) {
            case 1:
                popupWindow.dismiss();
                Intent intent = new Intent(this.owner.getContext(), ActivityEditPhone.class);
                // The request is sent as JSON built by the owner's injected Gson, so that field
                // must already be set; BindType is the only extra that differs, 1 here and 0 for
                // position 2.
                intent.putExtra("UserRequest", this.owner.gson.toJson(this.request));
                intent.putExtra("BindType", 1);
                intent.putExtra("Way", "QQ");
                this.owner.startActivitySafely(intent);
                return;
            case 2:
                popupWindow.dismiss();
                Intent intent2 = new Intent(this.owner.getContext(), ActivityEditPhone.class);
                intent2.putExtra("UserRequest", this.owner.gson.toJson(this.request));
                intent2.putExtra("BindType", 0);
                intent2.putExtra("Way", "QQ");
                this.owner.startActivitySafely(intent2);
                return;
            case 3:
                this.owner.hideLoading();
                return;
            default:
                return;
        }
    }
}
