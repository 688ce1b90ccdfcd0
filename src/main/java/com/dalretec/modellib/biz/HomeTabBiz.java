/*
 * Fetches the home tabs through ApiClient.single and writes the answer to Realm in doOnSuccess,
 * before subscribers receive it. A failed request leaves the cached config as it was.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.db.DataModelInitializer;
import com.dalretec.modellib.data.model.HomeTabConfig;
import com.dalretec.modellib.net.ApiClient;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.realm.Realm;

public class HomeTabBiz {

    /** The home tabs; the answer replaces the config cached in Realm. */
    public static Single<HomeTabConfig> getHomeTabs() {
        return ApiClient.single(ApiClient.service().homeTabs()).doOnSuccess(new Consumer<HomeTabConfig>() {
            @Override
            public void accept(final HomeTabConfig config) throws Exception {
                DataModelInitializer.getRealm().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Deleting first keeps at most one HomeTabConfig row, because
                        // HomeTabConfig has no primary key for insertOrUpdate to match on.
                        realm.delete(HomeTabConfig.class);
                        realm.insertOrUpdate(config);
                    }
                });
            }
        });
    }
}
