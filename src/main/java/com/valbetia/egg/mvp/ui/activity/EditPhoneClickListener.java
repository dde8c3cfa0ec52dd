/*
 * Handles the click on the phone-edit screen by its way field: when way is exactly "QQ" it opens
 * login and finishes the screen; otherwise it only closes the screen.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

class EditPhoneClickListener implements View.OnClickListener {

    final ActivityEditPhone editPhone;

    EditPhoneClickListener(ActivityEditPhone editPhone) {
        super();
        this.editPhone = editPhone;
    }

    @Override
    public void onClick(View view) {
        // way must be non-null, or this comparison throws.
        if (editPhone.way.equals("QQ")) {
            editPhone.startActivityAndFinish(new Intent(editPhone,ActivityLogin.class));
        } else {
            editPhone.closeActivity();
        }
    }
}
