package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Stand-in for the NIM SDK (not served, needs NetEase's servers): an event observer. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
