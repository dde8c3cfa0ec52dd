/*
 * Redraws the publish screen's character counter after every edit to the content field.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.valbetia.egg.R;

/**
 * Keeps the counter under the content field at "length/charLimit".
 */
class ContentTextWatcher implements TextWatcher {
    final ActivityPublish publish;

    ContentTextWatcher(ActivityPublish publish) {
        this.publish = publish;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // R.string.edit_char_limit is formatted with the current length and publish.charLimit. For
        // example, 12 typed characters and a limit of 200 give "12/200". The watcher only displays
        // the count; it does not cut text that goes past the limit.
        publish.mCharNumText.setText(String.format(publish.getResources().getString(R.string.edit_char_limit),
                s.length(), publish.charLimit));
    }
}
