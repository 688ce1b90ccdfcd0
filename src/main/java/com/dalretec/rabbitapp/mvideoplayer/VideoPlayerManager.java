package com.dalretec.rabbitapp.mvideoplayer;

import android.content.Context;
import android.view.View;

import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;

/**
 * The one video player of the app. Each createView replaces the player before it, so at most one
 * video plays at a time.
 */
public class VideoPlayerManager {

    private static VideoPlayerManager instance;

    private KSYTextureView player;

    /**
     * Synchronized so two threads calling at once still get one shared instance.
     */
    public static synchronized VideoPlayerManager getInstance() {
        if (instance == null) {
            instance = new VideoPlayerManager();
        }
        return instance;
    }

    /**
     * A player view for url that starts, looping, once prepared.
     *
     * @param volume 0 to 100
     */
    public View createView(Context context, String url, int volume) {
        // The previous player is stopped and released before a new one is built, which keeps a
        // single player alive.
        stop();
        player = new KSYTextureView(context);
        // Scales 0 to 100 down to the player's 0 to 1 range: 50 gives 0.5 on both channels.
        player.setVolume(volume / 100f, volume / 100f);
        player.setLooping(true);
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Playback starts only after asynchronous preparation ends; playing before that
                // point would not work.
                mp.start();
            }
        });
        player.setDataSource(url);
        player.prepareAsync();
        return player;
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    /** Stops and releases the current player. */
    public void stop() {
        // Calling this again, or with no player, does nothing.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /** The screen that holds the players is gone. */
    public void onDestroy() {
        stop();
    }
}
