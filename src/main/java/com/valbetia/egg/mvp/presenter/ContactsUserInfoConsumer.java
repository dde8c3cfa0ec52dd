/*
 * Handles a friend-info response for the contacts presenter. On code 100 it loads every returned
 * user into RongIM's user info cache, so chat screens can show their nickname and avatar. On 200
 * or 300 it switches the presenter's view to a failure or empty page and shows a message. Any
 * other code is ignored.
 */
package com.valbetia.egg.mvp.presenter;

import android.net.Uri;

import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.FriendsView;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;

import java.util.List;

class ContactsUserInfoConsumer implements Consumer<BaseResult<UserInfo>> {

    final FragmentContactsPresenter presenter;

    ContactsUserInfoConsumer(FragmentContactsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResult<UserInfo> result) throws Exception {
        switch (result.getCode()) {
            case 100:   // 如果status为100，则消息正确
                // Every entry in the list is cached. An empty list caches nothing and shows
                // nothing.
                List<UserInfo> list = result.getDatalist();
                for (final UserInfo users : list) {
                    String user = users.getAvatar();
                    // This is a substring test rather than a prefix test, so any avatar containing
                    // http anywhere is used unchanged as the URI.
                    if (user.contains("http")) {
                        io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(users.getUserid(),
                                CommonUtils.unescapeUnicode(users.getNickname()), Uri.parse(user));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    } else {
                        // 头像为相对路径时补全服务器地址
                        io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(users.getUserid(),
                                CommonUtils.unescapeUnicode(users.getNickname()),
                                Uri.parse("http://files.example/egg222/" + user));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    }
                }
                break;

            case 200:   // 如果status为200，则获取数据失败
                // The view gets page state 3 for a failed fetch and 2 for no records; no list is
                // passed in either case.
                presenter.mRootView.showFriendsPage(3, null);
                presenter.mRootView.showMessage("获取数据失败...");
                break;

            case 300:   // 如果status为300，则没有记录
                presenter.mRootView.showFriendsPage(2, null);
                presenter.mRootView.showMessage("没有好友...");
                break;
        }
    }
}
