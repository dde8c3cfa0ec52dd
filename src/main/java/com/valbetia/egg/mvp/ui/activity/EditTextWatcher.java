/*
 * Redraws the comment screen's count after every change to the comment field.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the length of the comment text in the counter under the field.
 */
class EditTextWatcher implements TextWatcher {
    final ActivityCommentOrReplyActivity activity;

    EditTextWatcher(ActivityCommentOrReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole Editable is counted, spaces and line breaks included, so "hi there" shows 8
        // and an emptied field shows 0.
        activity.mCount.setText(String.valueOf(s.length()));
    }
}
