/*
 * View contract for sign-in screens: it receives the login request, WeChat user info and simple
 * user info, the latter two with an isSelf flag, and toggles a loading state.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;
import com.valbetia.egg.mvp.model.entity.result.WechatUserInfo;

public interface AuthView extends IView {

    void showLoginRequest(UserRequest userRequest);

    void showWechatUserInfo(boolean isSelf, WechatUserInfo wechatUserInfo);

    Activity getActivity();

    void showAuthLoading(boolean show);

    void showUserSimpleInfo(boolean isSelf,UserInfoResult.UserInfoSimple userInfoResult);
}
