/*
 * Plain Gson holder for one banner entry. Each field is filled from the JSON key of the same name,
 * and order is an int.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class BannerItem {
    @SerializedName("id")
    public String id;

    @SerializedName("url")
    public String url;

    @SerializedName("order")
    public int order;

    @SerializedName("status")
    public String status;

}
