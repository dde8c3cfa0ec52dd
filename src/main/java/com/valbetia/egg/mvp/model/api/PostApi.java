/*
 * Retrofit service for posts and replies. Each call returns an RxJava Observable that performs the
 * HTTP request on subscription and emits the parsed BaseResult. Endpoint names are relative, so
 * they resolve against the base URL the Retrofit instance was built with. Most calls are POSTs
 * whose arguments travel as URL query parameters rather than a body. Only saveReply sends an
 * object body, converted by the configured converter, and uploadFile sends a multipart form.
 */
package com.valbetia.egg.mvp.model.api;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * With Query parameters, Retrofit drops any argument passed as null and renders booleans as true
 * or false, so getReplies with further set gives further=true in the URL. savePost carries the
 * whole post as one string in the query, next to three boolean flags. uploadFile posts three text
 * parts plus one file part. getPosts takes its post ids as a single string, not a list.
 */
public interface PostApi {

    /**
     * 保存回复
     */
    @POST("saveReply")
    Observable<BaseResult> saveReply(@Body Reply reply);

    /**
     * 回复（点赞）
     */
    @POST("setLiked")
    Observable<BaseResult> setLiked(@Query("type") String type,
                                                @Query("id") String id,
                                                @Query("liked") String liked,
                                                @Query("userid") String userId);

    /**
     * 获取回复列表
     * @param replyfor 回复类型
     * @param userId 用户id
     * @param replyId 回复id
     */
    @POST("getReplys")
    Observable<BaseResult<Reply>> getReplies(@Query("replyfor") String replyfor,
                                                               @Query("userid") String userId,
                                                               @Query("postid") String postId,
                                                               @Query("replyid") String replyId,
                                                               @Query("further") boolean further,
                                                               @Query("advancedsettings") String advancedsettings);

    /**
     * 保存贴子
     */
    @POST("savePost")
    Observable<BaseResult> savePost(@Query("post") String post,
                                                 @Query("postSavingCancel") boolean postSavingCancel,
                                                 @Query("haveNewPostImage") boolean haveNewPostImage,
                                                 @Query("isEdit") boolean isEdit);

    /**
     * 上传文件
     */
    @Multipart
    @POST("upload")
    Observable<BaseResult> uploadFile(@Part("applyto") RequestBody applyTo,
                                                    @Part("userid") RequestBody userId,
                                                    @Part("postid") RequestBody postId,
                                                    @Part MultipartBody.Part file);

    /**
     * 获取Posts
     *
     * @param postfor 获取类型
     * @param userid 用户id
     * @param postids 贴子id集合
     */
    @POST("getPosts")
    Observable<BaseResult<Post>> getPosts(@Query("postfor") String postfor,
                                                        @Query("userid") String userid,
                                                        @Query("postids") String postids,
                                                        @Query("querySetting") String querySetting);

}
