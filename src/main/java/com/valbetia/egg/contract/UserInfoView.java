package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

/**
 * View contract for full, simple and detailed user info plus a progress toggle.
 */
public interface UserInfoView extends IView {
    void showUserInfo(boolean isSelf, UserInfo userInfo);

    void showSimpleUserInfo(boolean isSelf,UserInfoResult.UserInfoSimple userInfo);
    void showProgress(boolean show);
    void showUserDetail(boolean isSelf, UserInfo userInfo);
    Activity getActivity();

    /**
     * What LoadSir covers with its loading and error pages: this view itself.
     */
    default Object getLoadTarget() {
        return this;
    }

    /**
     * Ends the loading shown for a request.
     */
    default void hideProgress() {
        hideLoading();
    }
}
