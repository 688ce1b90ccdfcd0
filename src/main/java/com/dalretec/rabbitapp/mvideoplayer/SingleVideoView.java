/*
 * Shows one video view at a time, built by the VideoPlayerManager singleton. Playing clears the
 * old child, makes the frame visible and adds a fresh view. pause and stop remove the view, hide
 * the frame and forward the call to the manager. The volume from the last playVideo call is reused
 * by startVideo.
 */
package com.dalretec.rabbitapp.mvideoplayer;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * 单个播放器
 */

public class SingleVideoView extends FrameLayout {
    public SingleVideoView(@NonNull Context context) {
        super(context);
    }

    public SingleVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始播放
     **/
    public void playDefault(String url) {
        // The default volume passed on is 100.
        playVideo(url, 100);
    }

    /**
     * Stays 0 until playVideo runs, so a startVideo call made first passes volume 0 to the
     * manager.
     */
    private int volume;

    /**
     * 开始播放
     */
    public void playVideo(String url, int volume) {
        this.volume = volume;
        // Clearing first keeps at most one player view in the frame.
        removeAllViews();
        setVisibility(VISIBLE);
        addView(VideoPlayerManager.getInstance().createView(getContext(), url,
                volume));
    }

    public void pause() {
        Log.e("videoView", "pause");
        removeAllViews();
        setVisibility(GONE);
        VideoPlayerManager.getInstance().pause();
    }

    public void startVideo(String videoUrl, long playPosition) {
        Log.e("videoView", "start:" + videoUrl);
        setVisibility(VISIBLE);
        removeAllViews();
        addView(VideoPlayerManager.getInstance().createView(getContext(), videoUrl, volume));
    }

    public void stop() {
        removeAllViews();
        setVisibility(GONE);
        VideoPlayerManager.getInstance().stop();

    }
}
