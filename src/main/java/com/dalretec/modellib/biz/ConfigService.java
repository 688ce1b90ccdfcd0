/*
 * Each method passes one service call through ApiClient.single and returns the resulting Single;
 * neither one stores the answer.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.VersionInfo;
import com.dalretec.modellib.net.ApiClient;

import io.reactivex.Single;

public class ConfigService {

    public static Single<AppConfig> getConfig() {
        return ApiClient.single(ApiClient.service().config());
    }

    /** The newest app version, for the update check. */
    public static Single<VersionInfo> checkVersion() {
        return ApiClient.single(ApiClient.service().version());
    }
}
