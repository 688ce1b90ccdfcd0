package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.GreetSetting;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.callback.ApiResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The signed-in user's greeting settings.
 */
public class UserSettingBiz {

    /** Changes the given settings; a null one stays as it is. */
    public static Single<ApiResponse> updateGreetSetting(Integer sign, Integer video, String text) {
        // The parameters are Integer, not int, so a setting can be left out as null.
        return ApiClient.plain(ApiClient.service().updateGreetSetting(sign, video, text));
    }

    /**
     * One fixed key "greet"; the key holds no user id.
     */
    public static Flowable<GreetSetting> getGreetSetting(boolean readCache) {
        return ApiClient.flowable("greet", readCache, ApiClient.service().greetSetting());
    }
}
