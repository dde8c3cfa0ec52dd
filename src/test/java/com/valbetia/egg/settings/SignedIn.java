package com.valbetia.egg.settings;

import android.content.Context;

import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.mvp.model.api.UserApi;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowLooper;

/**
 * A signed-in user as the app's sign-in leaves one: the account and "config" entries of
 * Accounts.signIn, then the IM connection and the user's data in the local database.
 */
final class SignedIn {

    private SignedIn() {
    }

    static Accounts.User newUser(Context context, String phone, String password) throws Exception {
        Accounts.User user = Accounts.signIn(context, phone, password);
        final String[] connected = new String[1];
        RongIMUtils.rongIMUtils.connect(user.token, context, new RongIMUtils.ConnectionCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String userId) {
                connected[0] = userId;
            }

            @Override
            public void onError(String error) {
            }
        });
        if (!await(() -> user.userId.equals(connected[0]))) {
            throw new IllegalStateException("the IM client did not connect " + user.userId);
        }
        UserDataResult data = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(UserApi.class).getUserData(user.userId).blockingFirst();
        dbUtil.instance.replaceUserInfo(data.getBody(), data.getFriends()).blockingFirst();
        return user;
    }

    /** Idles the main looper until the condition holds, for at most 10 s. */
    static boolean await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
