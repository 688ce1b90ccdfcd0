/*
 * Message model for type "updateguardscore" carrying a user id and an integer guardscore.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class UpdateguardscoreMsg extends BaseCustomMsg {

    public UpdateguardscoreMsg() {
        super("updateguardscore");
    }

    @SerializedName("userid")
    public String userid;

    @SerializedName("guardscore")
    public int guardscore;

    /**
     * Prints only userid and guardscore, for example UpdateguardscoreMsg{userid='7',
     * guardscore=3}; inherited fields are left out.
     */
    @Override
    public String toString() {
        return "UpdateguardscoreMsg{" +
                "userid='" + userid + '\'' +
                ", guardscore=" + guardscore +
                '}';
    }
}
