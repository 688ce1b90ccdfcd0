/*
 * Wraps the list found under the JSON key data. If data is absent, Gson leaves items null.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemList {
    @SerializedName("data")
    public List<ListEntry> items;
}
