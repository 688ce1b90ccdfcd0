package com.netease.nim.demo.main.reminder;

/** Stand-in for the NIM demo: keeps the unread count of the sessions for the tab badge. */
public class ReminderManager {
    private static final ReminderManager instance = new ReminderManager();
    private int sessionUnreadNum;

    public static ReminderManager getInstance() {
        return instance;
    }

    public void updateSessionUnreadNum(int unreadNum) {
        sessionUnreadNum = unreadNum;
    }

    public int getSessionUnreadNum() {
        return sessionUnreadNum;
    }
}
