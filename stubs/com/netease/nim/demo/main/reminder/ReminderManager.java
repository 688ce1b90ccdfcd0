package com.netease.nim.demo.main.reminder;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the NIM demo: tells the registered callbacks the unread count of the sessions, for the tab badge. */
public class ReminderManager {
    private static final ReminderManager instance = new ReminderManager();
    private final List<UnreadNumChangedCallback> callbacks = new ArrayList<>();

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }

    public static ReminderManager getInstance() {
        return instance;
    }

    public void updateSessionUnreadNum(int unreadNum) {
        ReminderItem item = new ReminderItem(unreadNum);
        for (UnreadNumChangedCallback callback : callbacks) {
            callback.onUnreadNumChanged(item);
        }
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        callbacks.remove(callback);
    }
}
