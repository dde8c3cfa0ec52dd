/*
 * View contract that shows a UserInfo together with either an online flag or a blocked flag.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

public interface UserStatusView extends IView {
    void showOnlineStatus(boolean b, UserInfo userInfo);

    void showBlockedStatus(boolean c, UserInfo userInfo);
}
