package com.dalretec.modellib.net.callback;

import com.dalretec.modellib.net.NetErrorUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Receives the answer of a single request; a failure arrives as the text to show.
 */
public abstract class ResponseCallback<T> implements SingleObserver<T> {

    /**
     * The Disposable is not kept, so this callback cannot cancel its request.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T data) {
    }

    /**
     * Subclasses get the text to show instead of the Throwable.
     */
    @Override
    public void onError(Throwable e) {
        onError(NetErrorUtil.getMessage(e));
    }

    public abstract void onError(String msg);
}
