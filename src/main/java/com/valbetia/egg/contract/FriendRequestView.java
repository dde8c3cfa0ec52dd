package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.result.GetFriendsRequestResult;

import java.util.List;

public interface FriendRequestView extends IView {


    /**
     * Receives a success flag alongside the request list in one call.
     */
    void showFriendRequests(boolean success, List<GetFriendsRequestResult.RequestUserInfo> userInfos);

    Activity getActivity();

    void showRequestLoading(boolean show);

    /**
     * What LoadSir covers with its loading, error and empty pages: this view itself.
     */
    default Object getLoadTarget() {
        return this;
    }
}
