/*
 * View contract for one text input and its submit button. It differs from InputFormView by having
 * setLoading and getContext where InputFormView has showError and getContext4.
 */
package com.valbetia.egg.contract;

import android.content.Context;
import android.widget.Button;

import com.jess.arms.mvp.IView;

public interface InputView extends IView {

    void setSubmitEnabled(boolean b);

    void setHint(String verify_code);

    void setErrorText(String s);

    void setVisible(boolean b);

    void setClickable(boolean b);

    Context getContext();

    void setLoading(boolean b);

    void setEditable(boolean b);

    Button getSubmitButton();

    String getInputText();
}
