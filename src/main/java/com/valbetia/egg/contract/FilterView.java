/*
 * View contract that receives a success flag with a list of FilterUserResult.FilterUserInfo
 * entries, and exposes its activity.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.result.FilterUserResult;

import java.util.List;

public interface FilterView extends IView {
    Activity getActivity();

    void showFilteredUsers(boolean success, List<FilterUserResult.FilterUserInfo> results);
}
