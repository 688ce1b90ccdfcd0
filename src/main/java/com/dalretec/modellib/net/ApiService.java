/*
 * Declares the server endpoints as Retrofit methods with paths relative to the base URL, and
 * ApiClient.service() creates the implementation. Single calls are one-shot and go through
 * ApiClient.single, or through ApiClient.plain when they answer a bare ApiResponse with no typed
 * data. Flowable calls suit ApiClient.flowable, which can replay the last cached answer for a key.
 */
package com.dalretec.modellib.net;

import com.dalretec.modellib.data.model.AdBanner;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.FriendPage;
import com.dalretec.modellib.data.model.GiftItem;
import com.dalretec.modellib.data.model.GreetSetting;
import com.dalretec.modellib.data.model.HomeTabConfig;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.RedPacketResult;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.VersionInfo;
import com.dalretec.modellib.net.callback.ApiResponse;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server's endpoints. The session token travels in the "token" header (ApiClient).
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("account/login")
    Single<ApiResponse<LoginInfo>> login(@Field("phone") String phone, @Field("password") String password,
                                         @Field("register_id") String registerId);

    /**
     * Uses the same fields as login but a different path. Both answer LoginInfo, which UserApi
     * saves as the session.
     */
    @FormUrlEncoded
    @POST("account/register")
    Single<ApiResponse<LoginInfo>> register(@Field("phone") String phone, @Field("password") String password,
                                            @Field("register_id") String registerId);

    /**
     * gender is sent as a number, unlike the other string fields.
     */
    @FormUrlEncoded
    @POST("account/tplogin")
    Single<ApiResponse<LoginInfo>> thirdPartyLogin(@Field("register_id") String registerId, @Field("app_type") String appType,
                                                   @Field("openid") String openId, @Field("tp_type") String tpType,
                                                   @Field("nickname") String nickname, @Field("gender") int gender,
                                                   @Field("avatar") String avatar);

    /** A user by id, or the owner of a session token. */
    @GET("user/info")
    Single<ApiResponse<UserInfo>> userInfo(@Query("userid") String userIdOrToken);

    /**
     * Sends the same userid query key as userInfo, but to the search path.
     */
    @GET("user/search")
    Single<ApiResponse<UserInfo>> searchUser(@Query("userid") String userId);

    /**
     * Answers UserUpdateResp, whose url may name a page to open afterwards.
     */
    @FormUrlEncoded
    @POST("user/register")
    Single<ApiResponse<UserUpdateResp>> registerUser(@Field("nickname") String nickname, @Field("avatar") String avatar,
                                                     @Field("gender") int gender, @Field("third_party_id") String thirdPartyId,
                                                     @Field("register_id") String registerId, @Field("invite_code") String inviteCode);

    /**
     * age is a primitive int, so it is always sent, and a caller cannot leave it out.
     */
    @FormUrlEncoded
    @POST("user/update")
    Single<ApiResponse<UserInfo>> updateProfile(@Field("nickname") String nickname, @Field("age") int age);

    /**
     * Retrofit writes the floats in decimal form and hot as "true" or "false". A null tab or
     * userid is left out of the query.
     */
    @GET("friend/list")
    Flowable<ApiResponse<FriendPage>> friendList(@Query("tab") String tab, @Query("gender") int gender,
                                                 @Query("userid") String userid, @Query("lng") float lng,
                                                 @Query("lat") float lat, @Query("offset") int offset,
                                                 @Query("type") int type, @Query("count") int count,
                                                 @Query("hot") boolean hot);

    /**
     * A Flowable, like friendList, so its page can go through ApiClient.flowable's cache.
     */
    @GET("friend/horizontal")
    Flowable<ApiResponse<FriendPage>> horizontalPage(@Query("offset") int offset, @Query("count") int count);

    /**
     * The data is a single AdBanner for the given position.
     */
    @GET("banner")
    Flowable<ApiResponse<AdBanner>> banner(@Query("position") int position);

    /**
     * Called once per request; its answer does not go through the Flowable cache path.
     */
    @GET("home/tabs")
    Single<ApiResponse<HomeTabConfig>> homeTabs();

    @GET("setting/greet")
    Flowable<ApiResponse<GreetSetting>> greetSetting();

    @FormUrlEncoded
    @POST("setting/greet")
    Single<ApiResponse> updateGreetSetting(@Field("sign_greet") Integer sign, @Field("video_greet") Integer video,
                                           @Field("text") String text);

    /**
     * Answers a bare envelope, meant for ApiClient.plain, as do the other relation and setting
     * posts.
     */
    @FormUrlEncoded
    @POST("relation/follow")
    Single<ApiResponse> follow(@Field("userid") String userId);

    @FormUrlEncoded
    @POST("relation/unfollow")
    Single<ApiResponse> unfollow(@Field("userid") String userId);

    @FormUrlEncoded
    @POST("relation/report")
    Single<ApiResponse> report(@Field("userid") String userId, @Field("type") int type);

    @FormUrlEncoded
    @POST("relation/black/add")
    Single<ApiResponse> addBlack(@Field("userid") String userId);

    @FormUrlEncoded
    @POST("relation/black/remove")
    Single<ApiResponse> removeBlack(@Field("userid") String userId);

    /**
     * The data is a JSON array that Gson turns into a List.
     */
    @GET("gift/list")
    Single<ApiResponse<List<GiftItem>>> giftList(@Query("userid") String userId);

    @GET("config")
    Single<ApiResponse<AppConfig>> config();

    @GET("version")
    Single<ApiResponse<VersionInfo>> version();

    /**
     * Sends the same redpacket_id field as grabRedPacket, but to a different path.
     */
    @FormUrlEncoded
    @POST("redpacket/open")
    Single<ApiResponse<RedPacketResult>> openRedPacket(@Field("redpacket_id") String redpacketId);

    @FormUrlEncoded
    @POST("redpacket/grab")
    Single<ApiResponse<RedPacketResult>> grabRedPacket(@Field("redpacket_id") String redpacketId);
}
