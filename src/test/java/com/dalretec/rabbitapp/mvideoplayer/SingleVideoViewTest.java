/*
 * Checks that SingleVideoView hosts a KSYTextureView from the shared VideoPlayerManager while
 * playing, and removes it and hides itself on pause or stop. The first test walks one view through
 * play, pause, start again and stop; the second shows that playing a second view releases the
 * first view's player. The manager is a singleton, so tearDown destroys it after each test to keep
 * one test's player out of the next.
 */
package com.dalretec.rabbitapp.mvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ksyun.media.player.KSYTextureView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A list item's video view plays, pauses and stops through the one shared player. */
@RunWith(RobolectricTestRunner.class)
public class SingleVideoViewTest {

    @After
    public void tearDown() {
        VideoPlayerManager.getInstance().onDestroy();
    }

    @Test
    public void playsPausesRestartsAtTheSameVolumeAndStops() {
        SingleVideoView view = new SingleVideoView(RuntimeEnvironment.getApplication());
        view.playVideo("http://127.0.0.1/a.mp4", 40);
        KSYTextureView first = (KSYTextureView) view.getChildAt(0);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("http://127.0.0.1/a.mp4", first.getDataSource());
        // The volume argument 40 is a percentage, so the player's volume is 40 / 100 = 0.4.
        assertEquals(0.4f, first.getVolume(), 0.001f);
        // Playback begins only after queued main-looper work runs, so isPlaying is checked after
        // idling.
        ShadowLooper.idleMainLooper();
        assertTrue(first.isPlaying());

        view.pause();
        assertEquals(0, view.getChildCount());
        assertEquals(View.GONE, view.getVisibility());
        assertFalse(first.isPlaying());
        // Pause detaches and stops the player but does not release it.
        assertFalse(first.isReleased());

        // startVideo keeps the volume of the last playVideo; the paused player gives way.
        view.startVideo("http://127.0.0.1/b.mp4", 0);
        KSYTextureView second = (KSYTextureView) view.getChildAt(0);
        assertEquals(0.4f, second.getVolume(), 0.001f);
        // The paused player is released as soon as startVideo returns, before the looper is idled.
        assertTrue(first.isReleased());
        ShadowLooper.idleMainLooper();
        assertTrue(second.isPlaying());

        view.stop();
        assertEquals(0, view.getChildCount());
        assertEquals(View.GONE, view.getVisibility());
        // Unlike pause, stop also releases the player.
        assertTrue(second.isReleased());
    }

    @Test
    public void onlyOneViewPlaysAtATime() {
        SingleVideoView one = new SingleVideoView(RuntimeEnvironment.getApplication());
        SingleVideoView two = new SingleVideoView(RuntimeEnvironment.getApplication());
        one.playDefault("http://127.0.0.1/a.mp4");
        KSYTextureView first = (KSYTextureView) one.getChildAt(0);
        // playDefault plays at full volume, 1.0.
        assertEquals(1f, first.getVolume(), 0.001f);
        two.playDefault("http://127.0.0.1/b.mp4");
        ShadowLooper.idleMainLooper();
        // Playing on the second view releases the first view's player, since both go through the
        // one manager.
        assertTrue(first.isReleased());
        assertTrue(((KSYTextureView) two.getChildAt(0)).isPlaying());
    }
}
