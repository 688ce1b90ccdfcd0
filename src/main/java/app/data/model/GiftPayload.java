/*
 * Gson holder that pairs an int type and an int multi_amount with a GiftInfo read from the info
 * key.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.GiftInfo;

public class GiftPayload {
    @SerializedName("type")
    public int type;

    @SerializedName("info")
    public GiftInfo info;

    @SerializedName("multi_amount")
    public int multiAmount;
}
