/*
 * View contract that a presenter drives. It starts and stops progress around a request, then
 * passes a success flag, a DataCardInfo and a list of FriendsBean to showDataCard.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.model.entity.result.UserDataCardInfoResult;

import java.util.List;

public interface DataCardView extends IView {
    Activity getActivity();

    /**
     * The list of FriendsBean has the same type that UserRelationModel.fetchBlacklist emits.
     */
    void showDataCard(boolean success, UserDataCardInfoResult.DataCardInfo result, List<FriendsBean> listUserBlackList);

    void startProgress();

    void stopProgress();
}
