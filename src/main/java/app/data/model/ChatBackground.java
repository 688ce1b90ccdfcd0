/*
 * Gson holder for two strings read from the JSON keys chat_top and chat_screen.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class ChatBackground {
    @SerializedName("chat_top")
    public String chatTop;

    @SerializedName("chat_screen")
    public String chatScreen;

}
