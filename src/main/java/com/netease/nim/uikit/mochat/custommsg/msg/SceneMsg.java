/*
 * Message model for type "ENTER_SCENE"; its scene string can be turned into a constant with
 * SceneEnum.getEnum.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * describe: ENTER_SCENE
 */
public class SceneMsg extends BaseCustomMsg{

    public SceneMsg(){
        super("ENTER_SCENE");
    }

    @SerializedName("scene")
    public String scene;
}
