/*
 * View contract that shows one UserInfo with a success flag and its index, a tag list, and page
 * info built from totalCount and skip.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import java.util.List;

public interface UserInfoView2 extends IView {
    Activity getActivity();

    void updatePageInfo(int totalCount, int skip);

    void showUserInfo(boolean success, UserInfo userInfo, int index);

    void showTags(boolean success, List<String> tags);

    /**
     * Ends the loading shown for a request.
     */
    default void hideProgress() {
        // Implementations inherit this behaviour, so any override of hideLoading also changes what
        // hideProgress does.
        hideLoading();
    }
}
