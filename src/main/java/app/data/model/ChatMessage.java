/*
 * Gson holder for one chat message: the sent-message info, a ChatBackground read from the messages
 * key, a MessageContent body and the raw content text.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import com.mo.modellib.data.model.msg.SendMsgInfo;

import app.data.model.message.MessageContent;

public class ChatMessage {
    @SerializedName("send_msg")
    public SendMsgInfo sendMsg;

    @SerializedName("messages")
    public ChatBackground messages;

    @SerializedName("body")
    public MessageContent body;

    @SerializedName("content")
    public String content;
}
