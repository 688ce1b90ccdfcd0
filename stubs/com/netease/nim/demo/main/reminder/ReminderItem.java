package com.netease.nim.demo.main.reminder;

/** Stand-in for the NIM demo: one reminder's unread count. */
public class ReminderItem {
    private final int unread;

    public ReminderItem(int unread) {
        this.unread = unread;
    }

    public int getUnread() {
        return unread;
    }
}
