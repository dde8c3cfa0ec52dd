/*
 * View contract that shows a toast and a UserInfo with a success flag, and exposes a context.
 */
package com.valbetia.egg.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

public interface UserView extends IView {
    void showToast(String s);

    void showUser(boolean success, UserInfo data);

    Context getContext();
}
