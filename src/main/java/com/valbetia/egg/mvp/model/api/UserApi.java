/*
 * Retrofit service for account flows: registration, login, SMS and image verification codes, phone
 * lookup, password change and basic user data, each exposed as an RxJava Observable of a typed
 * result. register and login post their request objects as the body, while sendSms and verifyCode
 * send url-encoded form fields. The remaining POSTs put their arguments in the query string.
 */
package com.valbetia.egg.mvp.model.api;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.User;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.RegisterResult;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * sendSms, getImageCode and verifyCode all return SMSResult, so one result class covers the whole
 * code exchange.
 */
public interface UserApi {

    /**
     * 注册
     */
    @POST("reg")
    Observable<RegisterResult> register(@Body User body);

    /**
     * 登录
     */
    @POST("login")
    Observable<UserInfoResult> login(@Body UserRequest body);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("sms")
    Observable<SMSResult> sendSms(@Field("mobile") String mobile,
                                  @Field("templateId") String templateId,
                                  @Field("region") String region,
                                  @Field("verifyId") String verifyId,
                                  @Field("verifyCode") String verifyCode);

    /**
     * 获取图片验证码
     */
    @GET("imgcode")
    Observable<SMSResult> getImageCode();

    /**
     * 验证图片验证码
     */
    @FormUrlEncoded
    @POST("verify")
    Observable<SMSResult> verifyCode(@Field("sessionId") String sessionId,
                                                       @Field("code") String code);

    /**
     * 检查手机号是否存在
     */
    @POST("IsPhoneExist")
    Observable<BaseResult> isPhoneExist(@Query("Phone") String phone);

    /**
     * Phone and NewPassword both travel as query parameters on the URL. The reply is the generic
     * BaseResult rather than a dedicated result class.
     */
    @POST("ChangUserPassWord")
    Observable<BaseResult> changePassword(@Query("Phone") String phone,
                                                        @Query("NewPassWord") String newPassword);

    /**
     * 获取用户基础信息
     */
    @POST("UserData")
    Observable<UserDataResult> getUserData(@Query("UserId") String userID);
}
