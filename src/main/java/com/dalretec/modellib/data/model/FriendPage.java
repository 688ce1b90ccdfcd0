package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a friend list; hotRecords only when asked for.
 */
public class FriendPage {
    @SerializedName("records")
    private List<FriendRecord> records;
    /**
     * Null, not an empty list, when absent.
     */
    @SerializedName("hot_records")
    private List<FriendRecord> hotRecords;

    /**
     * Same list as getRecords.
     */
    public List<FriendRecord> getList() {
        return records;
    }

    public List<FriendRecord> getRecords() {
        return records;
    }

    public List<FriendRecord> getHotRecords() {
        return hotRecords;
    }
}
