/*
 * Keeps one Wallet row. saveWallet deletes every Wallet and inserts the given one in a single
 * transaction, and getWallet detaches the first row or returns null when none was saved.
 * SAVE_IF_SELF in RedPacketService writes here with only the gold coin set.
 */
package com.dalretec.modellib.dao;

import com.dalretec.modellib.data.db.DataModelInitializer;
import com.dalretec.modellib.data.model.Wallet;

import io.realm.Realm;

/**
 * The signed-in user's wallet, kept in Realm. getWallet returns a copy; save it back.
 */
public class WalletDao {

    public static Wallet getWallet() {
        Realm realm = DataModelInitializer.getRealm();
        Wallet wallet = realm.where(Wallet.class).findFirst();
        return wallet == null ? null : realm.copyFromRealm(wallet);
    }

    public static void saveWallet(final Wallet wallet) {
        DataModelInitializer.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(Wallet.class);
                realm.insertOrUpdate(wallet);
            }
        });
    }
}
