/*
 * Passes friendId unchanged to the gift-list service call through ApiClient.single, and does not
 * store the result.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.GiftItem;
import com.dalretec.modellib.net.ApiClient;

import java.util.List;

import io.reactivex.Single;

public class FriendApi {

    /** The gifts a user has received. */
    public static Single<List<GiftItem>> getGiftList(String friendId) {
        return ApiClient.single(ApiClient.service().giftList(friendId));
    }
}
