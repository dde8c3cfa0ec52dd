/*
 * View contract for one text input and its submit button. The presenter reads the text and the
 * button, toggles enabled, visible, clickable and editable state, sets hint and error text, and
 * calls showError with a flag and a string.
 */
package com.valbetia.egg.contract;

import android.content.Context;
import android.widget.Button;

import com.jess.arms.mvp.IView;

public interface InputFormView extends IView {

    void setSubmitEnabled(boolean b);

    void showError(boolean equals, String s);

    void setHint(String verify_code);

    void setErrorText(String s);

    void setVisible(boolean b);

    void setClickable(boolean b);

    void setEditable(boolean b);

    Context getContext4();

    Button getSubmitButton();

    String getInputText();
}
