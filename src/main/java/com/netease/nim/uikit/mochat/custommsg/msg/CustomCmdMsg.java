package com.netease.nim.uikit.mochat.custommsg.msg;

/**
 * A command to the client (as room_admin_out), not a message to show.
 */
public class CustomCmdMsg extends BaseCustomMsg {
    /**
     * This class has no no-arg constructor, so CustomMsgParser's register cannot create it.
     */
    public CustomCmdMsg(String cmd) {
        super(cmd);
    }
}
