/*
 * Handles taps in FragmentMine's share list by position. Position 0 builds a download link
 * carrying the user's id, shares it through WechatShareHelper and closes the share dialog;
 * positions 1 and 2 call the owner's shareToQq and copyInviteLink; any other position does
 * nothing.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.WechatShareHelper;

class MineItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final FragmentMine owner;

    MineItemClickListener(FragmentMine owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0:
                String strId = RongIMUtils.rongIMUtils.getCurrentUserId();
                // Falls back to the stored UserId preference when the chat user id is empty; both
                // may be empty, so the id can be null.
                strId = TextUtils.isEmpty(strId) ? CommonUtils.getPrefString(owner.getActivity(), "config", "UserId", null) : strId;
                // Plain string concatenation, so a null id yields a URL ending in "UserId=null".
                String Url = "http://download.example/app/DownApp?UserId=" + strId;
                WechatShareHelper.shareWebpage(owner.getHostContext(), Url, "闲蛋", "闲蛋App下载", null, 0);
                // The dialog is dismissed here only for position 0; the other positions leave that
                // to the owner's methods.
                if (owner.shareDialog != null) {
                    if (owner.shareDialog.isShowing()) {
                        owner.shareDialog.dismiss();
                    }
                }
                break;
            case 1:
                owner.shareToQq();
                break;
            case 2:
                owner.copyInviteLink();
                break;
        }
    }
}
