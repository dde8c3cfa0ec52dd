/*
 * Finishes QQ sign-in. The user-info response is parsed with Gson into a User keyed by the openid
 * from the earlier auth result, may be tagged with sharer data read from a bundled asset, and is
 * then sent to the presenter's doLogin. Cancel or error instead hides the loading view and shows a
 * message.
 */
package com.valbetia.egg.mvp.ui.fragment;

import com.google.gson.Gson;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.mvp.model.entity.bean.User;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.QQUserInfo;
import com.valbetia.egg.mvp.model.entity.result.QQresult;
import com.valbetia.egg.mvp.presenter.FragmentLoginSignInPresenter;

import java.util.regex.Pattern;

class FragmentLoginSignInQqLoginListener implements IUiListener {
    final FragmentLoginSignIn.QQAuthListener callback;
    final QQresult qqResult;

    FragmentLoginSignInQqLoginListener(FragmentLoginSignIn.QQAuthListener qQAuthListener, QQresult qQresult) {
        this.callback = qQAuthListener;
        this.qqResult = qQresult;
    }

    @Override
    public void onComplete(Object paramObject) {
        QQUserInfo qQUserInfo = new Gson().fromJson(paramObject.toString(), QQUserInfo.class);
        User user = new User(qQUserInfo.getNickname(), qQUserInfo.getGender(), qQUserInfo.getFigureurl_qq_2(), qQUserInfo.getProvince(), qQUserInfo.getCity(), this.qqResult.getOpenid());
        // The asset is optional sharer data; when it is empty or does not match the pattern, the
        // user goes to login without a share id or level.
        String readAsset = CommonUtils.readAsset(this.callback.fragment.getActivity(), "ShareUserId");
        // The whole string must match: nine or more characters from the A-z and 0-9 classes, a
        // comma, then one digit from 0 to 4. For example "abc123XYZ,3" gives id "abc123XYZ" and
        // level 3. The class has no comma, so indexOf and lastIndexOf find the same comma.
        if (!readAsset.equals("") && Pattern.compile("^[A-z0-9]{9,},[0-4]").matcher(readAsset).matches()) {
            String substring = readAsset.substring(0, readAsset.indexOf(","));
            String substring2 = readAsset.substring(readAsset.lastIndexOf(",") + 1);
            user.setShareUserId(substring);
            user.setShareUserLevel(Integer.valueOf(substring2));
        }
        this.callback.fragment.mPresenter.doLogin(new UserRequest(200, user));
    }

    @Override
    public void onCancel() {
        this.callback.fragment.hideLoading();
        this.callback.fragment.showMessage("登录取消");
    }

    @Override
    public void onError(UiError uiError) {
        this.callback.fragment.hideLoading();
        this.callback.fragment.showMessage("登录失败");
    }
}
