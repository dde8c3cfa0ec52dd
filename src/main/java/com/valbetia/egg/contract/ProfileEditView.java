/*
 * View contract with one input and a submit button. The presenter fills it from a
 * UserInfoResult.UserInfoSimple with a success flag and reads back the text and button. It also
 * sets loading, hint and error text, and enabled, visible, clickable and editable state.
 */
package com.valbetia.egg.contract;

import android.content.Context;
import android.widget.Button;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

public interface ProfileEditView extends IView {

    void setLoading(boolean b);

    void showUserSimple(boolean success, UserInfoResult.UserInfoSimple result);

    void setHint(String verify_code);

    void setEnabled(boolean b);

    void setErrorText(String s);

    void setVisible(boolean b);

    void setClickable(boolean b);

    void setEditable(boolean b);

    Context getContext();

    Button getSubmitButton();

    String getInputText();

}
