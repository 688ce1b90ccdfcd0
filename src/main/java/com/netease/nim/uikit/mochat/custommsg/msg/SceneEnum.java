/*
 * Maps scene strings to four constants, with CHAT as the fallback.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

public enum  SceneEnum {
    CHAT("chat"), USER_INFO("userinfo"), VIDEO("video"), AUDIO("audio");

    public String value;

    SceneEnum(String value){
        this.value = value;
    }

    /**
     * Linear match on value; null or unknown input, for example "game", falls through the loop and
     * returns CHAT.
     */
    public static SceneEnum getEnum(String value){
        for (SceneEnum se : values()){
            if (se.getValue().equals(value)) return se;
        }
        return CHAT;
    }

    public String getValue(){
        return value;
    }
}
