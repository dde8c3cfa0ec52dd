/*
 * Receives the data-card response requested by RongIMManager.getUserInfo and, when it succeeds,
 * refreshes the chat library's cached user info for the requested id with the nickname and an
 * avatar URL. Errors are handled by the ErrorHandleSubscriber base class through the
 * RxErrorHandler given to the constructor.
 */
package com.valbetia.egg.RongIM;

import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.mvp.model.entity.result.UserDataCardInfoResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserInfoSubscriber extends ErrorHandleSubscriber<UserDataCardInfoResult> {
    final RongIMManager manager;

    /**
     * The id the request was made for; it is the cache key, not any id carried in the response.
     */
    final String userId;

    UserInfoSubscriber(RongIMManager rongimmanager, RxErrorHandler rxerrorhandler, String s) {
        super(rxerrorhandler);
        manager = rongimmanager;
        this.userId = s;
    }

    @Override
    public void onNext(UserDataCardInfoResult userdatacardinforesult) {
        // Only a result code of 100 updates the cache; any other code is dropped without an error.
        if (userdatacardinforesult.getCode() == 100) {
            UserDataCardInfoResult.DataCardInfo datacardinfo = userdatacardinforesult.getmDataCardInfo();
            // An avatar containing "http:" or "https:" is used as is. Anything else is treated as a relative
            // path and appended to the fixed base prefix.
            if (CommonUtils.isFullUrl(datacardinfo.getmAvatar())) {
                RongIMUtils.rongIMUtils.refreshUserInfo(userId, datacardinfo.getmNickName(), datacardinfo.getmAvatar());
            } else {
                RongIMUtils.rongIMUtils.refreshUserInfo(userId, datacardinfo.getmNickName(), (new StringBuilder("http://cdn.example/egg222/")).append(datacardinfo.getmAvatar()).toString());
            }
        }
    }
}
