package com.netease.nim.demo.avchat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NIM demo's sound player (a device: plain stand-in). It plays nothing and keeps
 * the sounds asked for, in order.
 */
public class AVChatSoundPlayer {
    private static final AVChatSoundPlayer instance = new AVChatSoundPlayer();
    private final List<RingerTypeEnum> played = new ArrayList<>();

    public enum RingerTypeEnum {
        NEW_MSG
    }

    public static AVChatSoundPlayer instance() {
        return instance;
    }

    public synchronized void play(RingerTypeEnum type) {
        played.add(type);
    }

    /** The sounds played so far; clears the record. */
    public synchronized List<RingerTypeEnum> takePlayed() {
        List<RingerTypeEnum> list = new ArrayList<>(played);
        played.clear();
        return list;
    }
}
