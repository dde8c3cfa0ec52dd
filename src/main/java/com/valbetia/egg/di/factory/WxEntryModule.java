/*
 * Holds the AuthView and exposes three things: the view itself, an IWXAPI obtained from
 * WechatShareHelper.getApi for that view's activity, and the ActivityWXEntryModel returned
 * unchanged as UserAuthModel.
 */
package com.valbetia.egg.di.factory;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.valbetia.egg.app.util.WechatShareHelper;
import com.valbetia.egg.contract.AuthView;
import com.valbetia.egg.contract.UserAuthModel;
import com.valbetia.egg.mvp.model.ActivityWXEntryModel;

public class WxEntryModule {
    private AuthView view;

    public WxEntryModule(AuthView view){
        this.view = view;
    }

    AuthView getView(){
        return this.view;
    }

    IWXAPI provideWxApi(){
        return WechatShareHelper.getApi(this.view.getActivity());
    }

    UserAuthModel provideModel(ActivityWXEntryModel model){
        return model;
    }

}
