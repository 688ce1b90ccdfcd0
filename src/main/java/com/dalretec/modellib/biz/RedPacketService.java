package com.dalretec.modellib.biz;

import com.dalretec.modellib.dao.UserDao;
import com.dalretec.modellib.dao.WalletDao;
import com.dalretec.modellib.data.model.AdBanner;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.RedPacketResult;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.Wallet;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.callback.ApiResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

/**
 * Users, the signed-in session, banners and red packets.
 */
public class RedPacketService {

    /** The signed-in user's saved profile, or null. */
    public static UserInfo getCurrentUser() {
        return UserDao.getUser();
    }

    /** The session of the last sign-in, or null. */
    public static LoginInfo getLoginInfo() {
        return UserDao.getLoginInfo();
    }

    /**
     * Same as getLoginInfo.
     */
    public static LoginInfo getLoginResult() {
        return UserDao.getLoginInfo();
    }

    /**
     * A user by id, or the owner of a session token. The signed-in user's own profile is saved as
     * the current user.
     */
    public static Single<UserInfo> getUserInfo(String userIdOrToken) {
        // A user id and a token go through the same call. Only the userid in the answer decides
        // whether it is saved.
        return ApiClient.single(ApiClient.service().userInfo(userIdOrToken)).doOnSuccess(SAVE_IF_SELF);
    }

    /**
     * Same request as getUserInfo, so the answer is saved only when it belongs to the session.
     */
    public static Single<UserInfo> getSelfInfo(String userId) {
        return getUserInfo(userId);
    }

    /**
     * Same request as getUserInfo, so the answer is saved only when it belongs to the session.
     */
    public static Single<UserInfo> requestUserInfo(String userId) {
        return getUserInfo(userId);
    }

    public static Single<UserInfo> searchUser(String userId) {
        return ApiClient.single(ApiClient.service().searchUser(userId));
    }

    /** Completes the signed-in user's profile. */
    public static Single<UserUpdateResp> registerUser(String nickname, String avatar, int gender, String thirdPartyId,
                                                      String registerId, String inviteCode) {
        return ApiClient.single(ApiClient.service().registerUser(nickname, avatar, gender, thirdPartyId, registerId, inviteCode));
    }

    /** Edits the signed-in user's own profile; the answer is saved as the current user. */
    public static Single<UserInfo> updateProfile(String nickname, int age) {
        // The answer is saved only when its userid matches the session's.
        return ApiClient.single(ApiClient.service().updateProfile(nickname, age)).doOnSuccess(SAVE_IF_SELF);
    }

    public static Single<ApiResponse> follow(String userId) {
        return ApiClient.plain(ApiClient.service().follow(userId));
    }

    public static Single<ApiResponse> unfollow(String userId) {
        return ApiClient.plain(ApiClient.service().unfollow(userId));
    }

    /** The banner of a position; fails when the position has none. */
    public static Flowable<AdBanner> getAdBanner(int position, boolean loadCache) {
        // The cache key is per position: position 3 gives "banner/3".
        return ApiClient.flowable("banner/" + position, loadCache, ApiClient.service().banner(position));
    }

    /** Opens a red packet sent to the signed-in user. */
    public static Single<RedPacketResult> openRedPacket(String redpacketId) {
        return ApiClient.single(ApiClient.service().openRedPacket(redpacketId));
    }

    /** Grabs a share of a team red packet. */
    public static Single<RedPacketResult> grabRedPacket(String redpacketId) {
        return ApiClient.single(ApiClient.service().grabRedPacket(redpacketId));
    }

    /**
     * Runs on success of the profile calls. It writes only when a session exists and the answer's
     * userid equals the session's user id, so another user's profile never replaces the current
     * user. The wallet is rebuilt from the profile's goldcoin alone and replaces the saved one.
     */
    private static final Consumer<UserInfo> SAVE_IF_SELF = new Consumer<UserInfo>() {
        @Override
        public void accept(UserInfo user) throws Exception {
            LoginInfo session = UserDao.getLoginInfo();
            if (session != null && user.getUserid() != null && user.getUserid().equals(session.getUserId())) {
                UserDao.saveUser(user);
                Wallet wallet = new Wallet();
                wallet.setGoldcoin(user.getGoldcoin());
                WalletDao.saveWallet(wallet);
            }
        }
    };
}
