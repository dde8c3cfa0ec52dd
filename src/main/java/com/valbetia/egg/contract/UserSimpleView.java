/*
 * View contract that shows a UserRequest and a UserInfoResult.UserInfoSimple with success and
 * blocked flags. It toggles loading, submit and visibility, and exposes a context through
 * getContext2.
 */
package com.valbetia.egg.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

public interface UserSimpleView extends IView {

    void showUserRequest(UserRequest request);

    void showLoading(boolean loading);

    void showUserSimple(boolean success, boolean isBlocked, UserInfoResult.UserInfoSimple result);

    void setSubmitEnabled(boolean b);

    void setVisible(boolean b);

    Context getContext2();
}
