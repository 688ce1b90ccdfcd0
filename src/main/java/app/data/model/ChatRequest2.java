/*
 * Realm-storable request that pairs a content string with a ChatRequest_SendMsg read from the
 * send_msg key.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import com.mo.modellib.data.model.ChatRequest_SendMsg;

import g.b.j4;
import io.realm.RealmObject;

public class ChatRequest2 extends RealmObject implements j4 {

    @SerializedName("content")
    public String content;

    @SerializedName("send_msg")
    public ChatRequest_SendMsg sendMsg;

    /**
     * This is the only setter for sendMsg, since there is no realmSet$sendMsg. Writes go through
     * a, and reads go through realmGet$sendMsg.
     */
    @Override
    public void a(ChatRequest_SendMsg sendMsg) {
        this.sendMsg = sendMsg;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public ChatRequest_SendMsg realmGet$sendMsg() {
        return sendMsg;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }
}
