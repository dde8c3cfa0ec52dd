/*
 * Retrofit service for profile and account data: photos, friends, points, cash withdrawal, orders,
 * payments, team info and user filtering, each returned as an RxJava Observable of a typed result.
 * Requests use four encodings: multipart for image uploads, url-encoded form fields, URL query
 * parameters, and object bodies for saveFeedback and payByWay. Paths are relative to the Retrofit
 * base URL, and payByWay chooses its path at call time.
 */
package com.valbetia.egg.mvp.model.api;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.DrawCash;
import com.valbetia.egg.mvp.model.entity.bean.Feedback;
import com.valbetia.egg.mvp.model.entity.bean.PayBody;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.result.FilterUserResult;
import com.valbetia.egg.mvp.model.entity.result.GetTeamInfoResult;
import com.valbetia.egg.mvp.model.entity.result.IntegralResult;
import com.valbetia.egg.mvp.model.entity.result.PayInfoResult;
import com.valbetia.egg.mvp.model.entity.result.PhotoPointsPaidResult;
import com.valbetia.egg.mvp.model.entity.result.SaveHeartValueResult;
import com.valbetia.egg.mvp.model.entity.result.UserDataCardInfoResult;
import com.valbetia.egg.mvp.model.entity.result.VerifyUserPasswordResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * In form and query parameters, Retrofit omits null arguments and writes numbers with toString.
 * For example, saveHeartValue with HeartValue 2.5 sends HeartValue=2.5, and saveTempOrder leaves
 * out total_amount when it is null. uploadImages sends each element of its list as its own part,
 * alongside the UserId and ImageTypes parts. saveDrawCash sends its whole record as one string
 * field, DrawCashJson, plus the integer Level. payByWay substitutes its argument into {way}.do, so
 * passing abc posts to abc.do with payBody as the converted body.
 */
public interface UserDataApi {

    /**
     * 保存头像照片
     */
    @Multipart
    @POST("SaveInfo")
    Observable<com.valbetia.egg.mvp.model.entity.result.UserDataResult> saveUserInfo(@Part("UserId") RequestBody userid,
                                                                                 @Part MultipartBody.Part image,
                                                                                 @Part MultipartBody.Part idContent);

    /**
     * 上传图片
     */
    @Multipart
    @POST("UploadImage")
    Observable<com.valbetia.egg.mvp.model.entity.result.UserDataResult> uploadImages(@Part("UserId") RequestBody userid,
                                                                                 @Part("ImageTypes") RequestBody type,
                                                                                 @Part List<MultipartBody.Part> parts);

    /**
     * 获取好友申请列表
     */
    @POST("GEtFriendsRequest")
    Observable<com.valbetia.egg.mvp.model.entity.result.GetFriendsRequestResult> getFriendsRequests(@Query("UserId") String userID);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("saveDrawCash")
    Observable<com.valbetia.egg.mvp.model.entity.result.IntegralResult> saveDrawCash(@Field("DrawCashJson") String DrawCashJson,
                                                                                 @Field("Level") int Level);

    /**
     * 保存标签
     */
    @FormUrlEncoded
    @POST("SaveUserLable")
    Observable<com.valbetia.egg.mvp.model.entity.result.UserLabelResult> saveUserLabel(@Field("UserId") String userId,
                                                                                   @Field("Label") String label);

    /**
     * 查看相册单个照片积分
     */
    @POST("PointsPaid")
    Observable<PhotoPointsPaidResult> getPointsPaid(@Query("MeUserId") String MeUserId, @Query("BeUserId") String BeUserId);

    /**
     * 删除相册或者背景照片
     */
    @FormUrlEncoded
    @POST("DeletePhoto")
    Observable<BaseResult> deletePhoto(@Field("UserId") String userId, @Field("Type") String type, @Field("Selected") String selected);

    /**
     * 获取照片
     */
    @POST("GetPhoto")
    Observable<BaseResult<String>> getPhoto(@Query("UserId") String userId, @Query("Attribute") int attribute);

    /**
     * 获取个人基本信息
     */
    @FormUrlEncoded
    @POST("rela")
    Observable<BaseResult<UserInfo>> getUserInfo(@Field("userid") String useId);

    /**
     * 验证密码
     */
    @POST("VerifyPassword")
    Observable<VerifyUserPasswordResult> verifyPassword(@Query("UserId") String userId, @Query("Password") String password);

    /**
     * 检查订单
     */
    @FormUrlEncoded
    @POST("checkOrder")
    Observable<BaseResult> checkOrder(@Field("out_trade_no") String order);

    /**
     * 获取用户卡片用户信息
     */
    @POST("GetUserDataCardInfo")
    Observable<UserDataCardInfoResult> getUserDataCardInfo(@Query("UserId") String userId);

    /**
     * 获取积分字典
     */
    @FormUrlEncoded
    @POST("getIntegral")
    Observable<IntegralResult> getIntegral(@Field("userid") String userId, @Field("userLevel") int userLevel);

    /**
     * 反馈
     */
    @POST("saveFeedback")
    Observable<BaseResult> saveFeedback(@Body Feedback feedback);

    /**
     * 保存临时订单
     */
    @FormUrlEncoded
    @POST("saveTempOrder")
    Observable<BaseResult> saveTempOrder(@Field("userid") String userId,
                                                       @Field("out_trade_no") String out_trade_no,
                                                       @Field("trade_no") String trade_no,
                                                       @Field("total_amount") Double total_amount,
                                                       @Field("success") boolean success);

    /**
     * 获取团队信息
     */
    @POST("GetTeamInfo")
    Observable<GetTeamInfoResult> getTeamInfo(@Query("UserId") String UserId, @Query("Level") int Level, @Query("BossUserId") String BossUserId);

    /**
     * 提现数据
     */
    @FormUrlEncoded
    @POST("getDrawCashData")
    Observable<BaseResult<DrawCash>> getDrawCashData(@Field("userid") String user_id);

    /**
     * 支付
     */
    @POST("{way}.do")
    Observable<PayInfoResult> payByWay(@Path("way") String who, @Body PayBody payBody);

    /**
     * 删除好友
     */
    @POST("DeleteFriends")
    Observable<BaseResult> deleteFriends(@Query("UserId") String UserId,
                                                       @Query("DeleteUserId") String DeleteUserId);

    /**
     * 保存心动值
     */
    @POST("SaveHeartValue")
    Observable<SaveHeartValueResult> saveHeartValue(@Query("UserId") String UserId,
                                                           @Query("SUserId") String SUserId,
                                                           @Query("HeartValue") double HeartValue);

    /**
     * 筛选用户
     */
    @FormUrlEncoded
    @POST("FilterUser")
    Observable<FilterUserResult> filterUsers(@Field("Sex") String Sex,
                                                    @Field("Age") String Age,
                                                    @Field("Location") String Location,
                                                    @Field("Emotion") String Emotion,
                                                    @Field("Hobbie") String Hobbie,
                                                    @Field("HeartValue") String HeartValue,
                                                    @Field("DatingPurpose") String DatingPurpose);

    /**
     * 添加好友
     */
    @FormUrlEncoded
    @POST("AddFriends")
    Observable<BaseResult> addFriend(@Field("UserId") String UserId,
                                                   @Field("AddUserId") String AddUserId,
                                                   @Field("AddMsg") String AddMsg);

}
