package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import java.util.List;

public interface FriendsListView extends IView {

    Activity getActivity();

    /**
     * Shows the list with a leading boolean; setSwipeEnabled toggles swiping separately.
     */
    void showFriendsList(boolean b, List<FriendsBean> results);

    void setSwipeEnabled(boolean b);

    /**
     * What LoadSir covers with its loading and error pages: this view itself.
     */
    default Object getLoadTarget() {
        return this;
    }
}
