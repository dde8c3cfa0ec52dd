/*
 * Retrofit calls to the WeChat OAuth endpoints. One exchanges an authorization code for an access
 * token; the other fetches the user's profile using that token and an openid.
 */
package com.valbetia.egg.mvp.model.api;

import com.valbetia.egg.mvp.model.entity.result.WechatTokenResult;
import com.valbetia.egg.mvp.model.entity.result.WechatUserInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both methods use absolute URLs, which Retrofit uses as given instead of resolving them against
 * the configured base URL. Every argument is sent as a query parameter on a GET.
 */
public interface WechatApi {

    /**
     * 登录
     *
     * ?appid=APP_ID&secret=APP_SECRET&code=code&grant_type=authorization_code
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<WechatTokenResult> getWechatToken(@Query("appid") String appid,
                                                        @Query("secret") String secret,
                                                        @Query("code") String code,
                                                        @Query("grant_type") String grant_type);

    /**
     * openid=OPENID&lang=zh_CN&access_token=TOKEN
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WechatUserInfo> getWechatUserInfo(@Query("openid") String openID,
                                                        @Query("lang") String lang,
                                                        @Query("access_token") String token);
}
