package com.dalretec.rabbitapp.api;

import com.dalretec.modellib.dao.UserDao;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.net.ApiClient;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

/**
 * Sign-in and registration. A session that starts here is kept: its token goes with every later
 * request, and the user's own profile fetched next is saved as the current user.
 */
public class UserApi {

    public static Single<LoginInfo> login(String phone, String password, String registerId) {
        // doOnSuccess comes after ApiClient.single's observeOn, so the session is saved on the
        // main thread before the subscriber's onSuccess; a failed answer saves nothing.
        return ApiClient.single(ApiClient.service().login(phone, password, registerId)).doOnSuccess(KEEP_SESSION);
    }

    /** A new account; its profile is not complete yet (status 1). */
    public static Single<LoginInfo> register(String phone, String password, String registerId) {
        return ApiClient.single(ApiClient.service().register(phone, password, registerId)).doOnSuccess(KEEP_SESSION);
    }

    /** Sign-in by a third-party id; an unknown id gets a new account whose profile is not complete. */
    public static Single<LoginInfo> thirdPartyLogin(String registerId, String appType, String openId, String tpType,
                                                    String nickname, int gender, String avatar) {
        return ApiClient.single(ApiClient.service().thirdPartyLogin(registerId, appType, openId, tpType, nickname, gender, avatar))
                .doOnSuccess(KEEP_SESSION);
    }

    /**
     * An overload of login that only forwards to thirdPartyLogin; the arity alone tells it from
     * phone sign-in.
     */
    public static Single<LoginInfo> login(String registerId, String appType, String openId, String tpType,
                                          String nickName, int gender, String avatar) {
        return thirdPartyLogin(registerId, appType, openId, tpType, nickName, gender, avatar);
    }

    /**
     * Static initialisation finishes before any method of the class can run, so this is set by the
     * time login uses it.
     */
    private static final Consumer<LoginInfo> KEEP_SESSION = new Consumer<LoginInfo>() {
        @Override
        public void accept(LoginInfo info) throws Exception {
            UserDao.saveLoginInfo(info);
        }
    };
}
