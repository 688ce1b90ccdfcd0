package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.FriendPage;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.callback.ApiResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Friend lists and the signed-in user's relations to others.
 */
public class RelationApi {

    /**
     * A page of a home tab's list from offset; withHot adds the hot records. spanCount is the
     * caller's layout and not sent.
     */
    public static Flowable<FriendPage> getFriendList(String tabName, int gender, String userid, float lng, float lat,
                                                     int offset, int type, int count, boolean loadCache,
                                                     boolean withHot, int spanCount) {
        // The key holds tab, offset, count and withHot, but not gender, userid, type or location.
        // Example: tab "hot", offset 20, count 10, withHot false gives "friend/hot/20/10/false".
        String key = "friend/" + tabName + "/" + offset + "/" + count + "/" + withHot;
        return ApiClient.flowable(key, loadCache,
                ApiClient.service().friendList(tabName, gender, userid, lng, lat, offset, type, count, withHot));
    }

    /** The same list asked for with the user's id and token (the token also travels as the header). */
    public static Flowable<FriendPage> getFriendPage(String tabName, String userid, String accessToken, float lng, float lat,
                                                     int offset, int type, int count, boolean loadCache,
                                                     boolean withHot, int spanCount) {
        // gender is always sent as 0; the other values go on as given.
        return getFriendList(tabName, 0, userid, lng, lat, offset, type, count, loadCache, withHot, spanCount);
    }

    /**
     * Never reads from the cache. Offset 0 and count 20 give the key "horizontal/0/20".
     */
    public static Flowable<FriendPage> getHorizontalPage(int offset, int count) {
        return ApiClient.flowable("horizontal/" + offset + "/" + count, false,
                ApiClient.service().horizontalPage(offset, count));
    }

    public static Single<ApiResponse> report(String userId, int type) {
        return ApiClient.plain(ApiClient.service().report(userId, type));
    }

    public static Single<ApiResponse> addBlack(String userId) {
        return ApiClient.plain(ApiClient.service().addBlack(userId));
    }

    public static Single<ApiResponse> removeBlack(String userId) {
        return ApiClient.plain(ApiClient.service().removeBlack(userId));
    }
}
