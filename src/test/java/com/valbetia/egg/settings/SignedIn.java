package com.valbetia.egg.settings;

import android.content.Context;

import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.mvp.model.api.UserApi;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

/**
 * A signed-in user as the app's sign-in leaves one: the account and "config" entries of
 * Accounts.signIn, then the IM connection and the user's data in the local database.
 */
final class SignedIn {

    private SignedIn() {
    }

    static Accounts.User newUser(Context context, String phone, String password) throws Exception {
        Accounts.User user = Accounts.signIn(context, phone, password);
        Accounts.connectIm(context, user.token, user.userId);
        UserDataResult data = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(UserApi.class).getUserData(user.userId).blockingFirst();
        dbUtil.instance.replaceUserInfo(data.getBody(), data.getFriends()).blockingFirst();
        return user;
    }
}
