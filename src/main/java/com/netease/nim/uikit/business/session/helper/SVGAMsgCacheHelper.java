package com.netease.nim.uikit.business.session.helper;

import android.text.TextUtils;

import com.dalretec.modellib.data.model.GiftInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gift effects received while their chat is not in front, queued per session; the chat screen
 * takes its session's queue when shown and plays them in arrival order.
 */
public class SVGAMsgCacheHelper {
    /**
     * There is one instance per process. Both methods lock on it.
     */
    private static final SVGAMsgCacheHelper instance = new SVGAMsgCacheHelper();
    private final Map<String, List<GiftInfo>> queues = new HashMap<>();

    public static SVGAMsgCacheHelper getInstance() {
        return instance;
    }

    public synchronized void addNewSvgAnimMsg(String sessionId, GiftInfo giftInfo) {
        // An empty session id or a null gift is dropped.
        if (TextUtils.isEmpty(sessionId) || giftInfo == null) {
            return;
        }
        List<GiftInfo> queue = queues.get(sessionId);
        if (queue == null) {
            // A session's list is created with its first effect.
            queues.put(sessionId, queue = new ArrayList<>());
        }
        queue.add(giftInfo);
    }

    /** The session's queued effects, oldest first; the queue is emptied. */
    public synchronized List<GiftInfo> takeSvgAnimMsgs(String sessionId) {
        // The list itself goes to the caller, and later effects start a new one. An unknown
        // session gives a new empty list, never null.
        List<GiftInfo> queue = queues.remove(sessionId);
        return queue == null ? new ArrayList<>() : queue;
    }
}
