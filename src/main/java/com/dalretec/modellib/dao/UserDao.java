/*
 * Keeps one current user and one session as single Realm rows. Each save deletes the whole class
 * inside a transaction before inserting, and each getter detaches the first row with
 * copyFromRealm. saveLoginInfo and clearSession also hand the token to ApiClient after the
 * transaction commits, so the client follows Realm. Since saveLoginInfo wipes UserInfo, a profile
 * saved before a login is lost.
 */
package com.dalretec.modellib.dao;

import com.dalretec.modellib.data.db.DataModelInitializer;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.ApiClient;

import io.realm.Realm;

/**
 * The signed-in user's profile and session, kept in Realm. Getters return copies; save them back.
 */
public class UserDao {

    public static UserInfo getUser() {
        Realm realm = DataModelInitializer.getRealm();
        UserInfo user = realm.where(UserInfo.class).findFirst();
        // copyFromRealm gives an unmanaged object that can be read and edited outside a
        // transaction without touching the stored row.
        return user == null ? null : realm.copyFromRealm(user);
    }

    public static void saveUser(final UserInfo user) {
        DataModelInitializer.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // only one current user
                realm.delete(UserInfo.class);
                // insertOrUpdate alone would leave rows with other primary keys; the delete above
                // is what makes this user the only row.
                realm.insertOrUpdate(user);
            }
        });
    }

    public static LoginInfo getLoginInfo() {
        Realm realm = DataModelInitializer.getRealm();
        LoginInfo info = realm.where(LoginInfo.class).findFirst();
        return info == null ? null : realm.copyFromRealm(info);
    }

    /** Starts a session: its token goes with every later request; a former user is forgotten. */
    public static void saveLoginInfo(final LoginInfo info) {
        DataModelInitializer.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(LoginInfo.class);
                // The user row goes too, so an earlier account's profile never pairs with the new
                // session. SAVE_IF_SELF only saves a profile whose id matches this session.
                realm.delete(UserInfo.class);
                realm.insertOrUpdate(info);
            }
        });
        ApiClient.setToken(info.getToken());
    }

    public static void clearSession() {
        DataModelInitializer.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(LoginInfo.class);
                realm.delete(UserInfo.class);
            }
        });
        // Passes null to ApiClient in place of the removed session's token.
        ApiClient.setToken(null);
    }
}
