/*
 * The list's owner passes in the visible data-position range through setVisibleRange and forwards
 * scroll state changes. On idle, the helper scans that range in order and plays the first item
 * whose video view carries a non-empty url tag. It remembers the one view it started: it stops
 * that view when another wins and leaves it alone when the same view wins again. pause and destroy
 * release that view, and destroy also drops the list so later scroll events do nothing.
 */
package com.dalretec.rabbitapp.mvideoplayer;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Autoplay for a list: when scrolling stops, the first completely visible item whose SingleVideoView
 * (found by viewId) carries a video url as its tag plays; the one playing before stops. Positions
 * are data positions, headers not counted.
 */
public class VideoPlayerHelper {

    private RecyclerView recyclerView;
    private final int viewId;
    private int firstVisible;
    /**
     * Starts at -1 so that, before the first setVisibleRange, the loop over the range runs zero
     * times and nothing plays.
     */
    private int lastVisible = -1;
    private SingleVideoView playingView;

    public VideoPlayerHelper(RecyclerView recyclerView, int viewId) {
        this.recyclerView = recyclerView;
        this.viewId = viewId;
    }

    public void setVisibleRange(int first, int last) {
        firstVisible = first;
        lastVisible = last;
    }

    public void onScrollStateChanged(int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView == null) {
            return;
        }
        SingleVideoView target = null;
        // Stops at the first match; with range 3..6, where item 3 has no url and item 4 has one,
        // item 4 plays.
        for (int position = firstVisible; position <= lastVisible && target == null; position++) {
            SingleVideoView view = findVideoView(position);
            if (view != null && view.getTag() instanceof String && !TextUtils.isEmpty((String) view.getTag())) {
                target = view;
            }
        }
        // The same view winning again, or no winner while nothing plays, leaves playback as it is,
        // so a scroll that settles in place does not restart the video.
        if (target == playingView) {
            return;
        }
        if (playingView != null) {
            playingView.stop();
        }
        playingView = target;
        if (target != null) {
            target.playDefault((String) target.getTag());
        }
    }

    private SingleVideoView findVideoView(int position) {
        // Adds the header count to turn a data position into a layout position; with one header,
        // data position 0 is layout position 1.
        int headers = recyclerView.getAdapter() instanceof BaseQuickAdapter
                ? ((BaseQuickAdapter) recyclerView.getAdapter()).getHeaderLayoutCount() : 0;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position + headers);
        // A position with no laid-out holder gives null and is skipped.
        if (holder == null) {
            return null;
        }
        View view = holder.itemView.findViewById(viewId);
        return view instanceof SingleVideoView ? (SingleVideoView) view : null;
    }

    /** Pauses the playing item; the next idle scroll state plays again. */
    public void pause() {
        if (playingView != null) {
            playingView.pause();
            // Forgetting the view makes the next idle state treat it as new and call playDefault
            // on it again.
            playingView = null;
        }
    }

    public void destroy() {
        if (playingView != null) {
            playingView.stop();
            playingView = null;
        }
        // With the list dropped, every later onScrollStateChanged returns at once.
        recyclerView = null;
    }
}
