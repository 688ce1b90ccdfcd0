// Stand-in for the KSYun player SDK (not served; a video decoder and renderer): a plain view with the
// player's states. It decodes and draws nothing; prepareAsync reports "prepared" on the main thread,
// as the real player does once the stream is open.
package com.ksyun.media.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class KSYTextureView extends FrameLayout implements IMediaPlayer {

    private static final int IDLE = 0, INITIALIZED = 1, PREPARING = 2, PREPARED = 3, STARTED = 4,
            PAUSED = 5, STOPPED = 6, RELEASED = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = IDLE;
    private String dataSource;
    private float volume = 1f;
    private boolean looping;
    private OnPreparedListener onPreparedListener;

    public KSYTextureView(Context context) {
        super(context);
    }

    @Override
    public void setDataSource(String path) {
        if (state != IDLE) {
            throw new IllegalStateException("setDataSource in state " + state);
        }
        dataSource = path;
        state = INITIALIZED;
    }

    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void prepareAsync() {
        if (state != INITIALIZED && state != STOPPED) {
            throw new IllegalStateException("prepareAsync in state " + state);
        }
        state = PREPARING;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != PREPARING) {
                    return;
                }
                state = PREPARED;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(KSYTextureView.this);
                }
            }
        });
    }

    @Override
    public void start() {
        if (state == PREPARED || state == STARTED || state == PAUSED) {
            state = STARTED;
        }
    }

    @Override
    public void pause() {
        if (state == STARTED) {
            state = PAUSED;
        }
    }

    @Override
    public void stop() {
        if (state != IDLE && state != RELEASED) {
            state = STOPPED;
        }
    }

    @Override
    public void release() {
        state = RELEASED;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isPlaying() {
        return state == STARTED;
    }

    public boolean isReleased() {
        return state == RELEASED;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // Only leftVolume is kept and rightVolume is ignored, whereas the real player sets each
        // channel.
        volume = leftVolume;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void setLooping(boolean looping) {
        // Only stored: nothing is played here, so looping changes nothing.
        this.looping = looping;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }
}
