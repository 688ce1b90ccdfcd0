/*
 * Keeps one shared instance that holds a progress listener and starts DownFileService with the url
 * as an intent extra; setProgressListener returns the instance so download can be chained after
 * it.
 */
package com.dalretec.rabbitapp.download.utils;

import android.content.Context;
import android.content.Intent;

import com.dalretec.rabbitapp.download.DownFileService;

/**
 * Starts DownFileService for a url and holds the listener the service reports progress to.
 */
public class DownLoadUtil {

    /**
     * Eager singleton, so a listener set by one caller replaces the one any other caller set.
     */
    public static final DownLoadUtil instance = new DownLoadUtil();

    private DownFileService.DownloadProgressListener progressListener;

    private DownLoadUtil() {
    }

    public DownLoadUtil setProgressListener(DownFileService.DownloadProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    public DownFileService.DownloadProgressListener getProgressListener() {
        return progressListener;
    }

    public void download(Context context, String url) {
        Intent intent = new Intent(context, DownFileService.class);
        intent.putExtra(DownFileService.EXTRA_URL, url);
        // Only the url travels in the intent; the listener stays on this instance.
        context.startService(intent);
    }
}
