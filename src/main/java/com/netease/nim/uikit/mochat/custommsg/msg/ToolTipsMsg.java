/*
 * Message model for type "TOOLTIP_DOT" with content, avatar, nickname, a position string and an
 * integer number.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class ToolTipsMsg extends BaseCustomMsg{
    public ToolTipsMsg(){
        super("TOOLTIP_DOT");
    }

    @SerializedName("content")
    public String content;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("position")
    public String position;

    @SerializedName("number")
    public int number;

    /**
     * Two string constants declared alongside the fields; this class itself never reads them.
     */
    public interface Type {
        String BLOG_NEWS_COMMENT = "blog_comment";
        String BLOG_NEWS_FOCUS = "new_blogs";
    }

}
