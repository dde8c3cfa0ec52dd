/*
 * View contract that renders FriendsBean lists in two ways: as a page tagged with its skip offset,
 * or with a success flag. It also exposes a context.
 */
package com.valbetia.egg.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import java.util.List;

public interface FriendsView extends IView {

    void showFriendsPage(int skip, List<FriendsBean> results);

    void showFriends(boolean success, List<FriendsBean> results);

    Context getContext();
}
