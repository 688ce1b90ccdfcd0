/*
 * onStartCommand checks the url and starts one worker thread per start request, so overlapping
 * requests download in parallel. The worker streams the body to a file and posts percentages
 * through the main-thread handler. A final posted runnable reports 100 and opens the installer, or
 * shows a toast, and then stops the service for that start id. DownLoadUtil's listener is fetched
 * anew on each post, so setting or clearing it mid-download takes effect.
 */
package com.dalretec.rabbitapp.download;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.download.utils.DownLoadUtil;
import com.pingan.baselibs.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the file at the intent's url on a worker thread into the app's files, reporting
 * progress (0-100) on the main thread to DownLoadUtil's listener, then hands the file to the
 * package installer.
 */
public class DownFileService extends Service {

    public static final String EXTRA_URL = "url";

    public interface DownloadProgressListener {
        void onProgress(int progress);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // The intent can be null, and a missing url stops this start request at once.
        final String url = intent != null ? intent.getStringExtra(EXTRA_URL) : null;
        if (TextUtils.isEmpty(url)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, startId);
            }
        }, "DownFileService").start();
        return START_NOT_STICKY;
    }

    /**
     * The file keeps the last segment of the url as its name. Progress is posted only when the
     * percentage changes, and 100 always ends a successful download.
     */
    private void download(String url, final int startId) {
        String name = Uri.parse(url).getLastPathSegment();
        // getExternalFilesDir returns null when shared storage is unavailable, so the files in
        // internal storage are used instead.
        File dir = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
        // A file with the same name is overwritten.
        File file = new File(dir, TextUtils.isEmpty(name) ? "update.apk" : name);
        boolean ok = false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // getContentLength returns -1 when the length is unknown, and then every progress
            // value stays 0.
            long total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int last = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Scaled to 99, so 100 is reported only after success. For example, 500 of
                    // 1000 bytes gives 500*99/1000 = 49. The long arithmetic keeps large files
                    // from overflowing.
                    int progress = total > 0 ? (int) (done * 99 / total) : 0;
                    // Posting only on change limits the posts to at most 100 per download.
                    if (progress != last) {
                        last = progress;
                        postProgress(progress);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            ok = true;
        } catch (Exception e) {
            // Any failure, including a bad URL, an HTTP error or an I/O error, removes the partial
            // file.
            file.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        final boolean success = ok;
        // The toast and the activity start run on the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    DownloadProgressListener listener = DownLoadUtil.instance.getProgressListener();
                    if (listener != null) {
                        listener.onProgress(100);
                    }
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    // The authority must match a FileProvider declared in the manifest as the
                    // package name plus ".fileprovider", with paths covering this directory.
                    // Otherwise getUriForFile throws IllegalArgumentException.
                    install.setDataAndType(FileProvider.getUriForFile(DownFileService.this, getPackageName() + ".fileprovider", file),
                            "application/vnd.android.package-archive");
                    // A Service context needs NEW_TASK to start an activity. The read grant lets
                    // the installer open the content URI.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(install);
                } else {
                    ToastUtil.showToast(R.string.home_download_failed);
                }
                // stopSelf(startId) stops the service only if this is the newest start request, so
                // a later download keeps running.
                stopSelf(startId);
            }
        });
    }

    private void postProgress(final int progress) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                DownloadProgressListener listener = DownLoadUtil.instance.getProgressListener();
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through started commands.
        return null;
    }
}
