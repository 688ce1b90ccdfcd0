package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The signed-in user's coins, kept in Realm (WalletDao).
 */
public class Wallet extends RealmObject {
    /**
     * Realm persists this field; Gson fills it from "goldcoin", with 0 when the key is absent.
     */
    @SerializedName("goldcoin")
    private int goldcoin;

    public int getGoldcoin() {
        return goldcoin;
    }

    public void setGoldcoin(int goldcoin) {
        this.goldcoin = goldcoin;
    }
}
