/*
 * Continues sign-up after SMS verification. Code 200 registers the user through the model, first
 * copying a sharer id and level from the ShareUserId asset when that text is in the expected form.
 * Any other code returns an empty observable, so nothing is registered.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.mvp.model.entity.bean.User;
import com.valbetia.egg.mvp.model.entity.result.RegisterResult;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.regex.Pattern;

class ShareUserRegisterFunction implements Function<SMSResult, ObservableSource<RegisterResult>> {

    final FragmentLoginSignUpPresenter presenter;
    final User user;

    ShareUserRegisterFunction(FragmentLoginSignUpPresenter presenter, User user) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public ObservableSource<RegisterResult> apply(SMSResult smsResult) throws Exception {
        if (smsResult.getCode() == 200) {
            String shareUserInfo = CommonUtils.readAsset(presenter.mRootView.getContext4(), "ShareUserId");
            // The whole text must match: nine or more characters from the class, a comma, then one
            // digit from 0 to 4. For example, abcdefghi,3 gives id abcdefghi and level 3, and
            // because the id part cannot contain a comma, indexOf and lastIndexOf find the same
            // one.
            if (!shareUserInfo.equals("") && Pattern.compile("^[A-z0-9]{9,},[0-4]").matcher(shareUserInfo).matches()) {
                String shareUserId = shareUserInfo.substring(0, shareUserInfo.indexOf(","));
                String shareUserLevel = shareUserInfo.substring(shareUserInfo.lastIndexOf(",") + 1);
                //设置user信息
                user.setShareUserId(shareUserId);
                user.setShareUserLevel(Integer.valueOf(shareUserLevel));
            }
            return presenter.mModel.register(user);
        } else
            return Observable.empty();
    }
}
