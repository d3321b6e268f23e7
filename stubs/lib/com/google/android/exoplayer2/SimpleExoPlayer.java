// Stand-in for ExoPlayer 2.11's SimpleExoPlayer (not served here; a device's renderer can't run): keeps the playback state and reports it to its listeners, renders nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    /** The stand-in decodes nothing, so every prepared source is given this length. */
    static final long DURATION_MS = 60_000;
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable loaded = this::onLoaded;
    private final Runnable reachedEnd = this::onReachedEnd;

    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int windowIndex;
    /** Position at positionTime (elapsed realtime); it advances while ready and playing. */
    private long positionMs;
    private long positionTime;

    SimpleExoPlayer() {
    }

    /**
     * resetState is ignored here; in ExoPlayer a true value also clears the timeline and manifest.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
        positionTime = SystemClock.elapsedRealtime();
        load();
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        holdPosition();
        this.playWhenReady = playWhenReady;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
        scheduleEnd();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        // ExoPlayer throws IllegalSeekPositionException for a window index outside its timeline
        // and reports onPositionDiscontinuity and onSeekProcessed; this stub accepts any index and
        // reports only state changes.
        this.windowIndex = windowIndex;
        this.positionMs = Math.max(0, positionMs);
        positionTime = SystemClock.elapsedRealtime();
        if (mediaSource != null) {
            load();
        }
    }

    @Override
    public void stop() {
        holdPosition();
        handler.removeCallbacks(loaded);
        handler.removeCallbacks(reachedEnd);
        mediaSource = null;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        handler.removeCallbacks(loaded);
        handler.removeCallbacks(reachedEnd);
        listeners.clear();
        mediaSource = null;
        playbackState = STATE_IDLE;
    }

    @Override
    public long getCurrentPosition() {
        if (isPlaying()) {
            // Position here follows the clock rather than decoded media: 5000 ms held plus 2000 ms
            // elapsed reads 7000, never past 60000.
            return Math.min(DURATION_MS, positionMs + SystemClock.elapsedRealtime() - positionTime);
        }
        return positionMs;
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public long getDuration() {
        return mediaSource == null ? TIME_UNSET : DURATION_MS;
    }

    @Override
    public boolean isPlaying() {
        return playbackState == STATE_READY && playWhenReady;
    }

    /** Stand-in only (tests read which media was prepared): null before prepare and after stop or release. */
    public MediaSource getMediaSource() {
        return mediaSource;
    }

    @Override
    public boolean isPlayingAd() {
        // Always false here, whereas ExoPlayer returns true while an ad is playing.
        return false;
    }

    /** Buffers now; the source is ready (or ended, past its length) on the next main-loop turn. */
    private void load() {
        handler.removeCallbacks(reachedEnd);
        setState(STATE_BUFFERING);
        handler.removeCallbacks(loaded);
        handler.post(loaded);
    }

    private void onLoaded() {
        positionTime = SystemClock.elapsedRealtime();
        if (positionMs >= DURATION_MS) {
            positionMs = DURATION_MS;
            setState(STATE_ENDED);
        } else {
            setState(STATE_READY);
        }
        scheduleEnd();
    }

    private void onReachedEnd() {
        if (isPlaying() && getCurrentPosition() >= DURATION_MS) {
            positionMs = DURATION_MS;
            positionTime = SystemClock.elapsedRealtime();
            setState(STATE_ENDED);
        } else {
            scheduleEnd();
        }
    }

    private void scheduleEnd() {
        handler.removeCallbacks(reachedEnd);
        if (isPlaying()) {
            handler.postDelayed(reachedEnd, DURATION_MS - getCurrentPosition());
        }
    }

    private void holdPosition() {
        positionMs = getCurrentPosition();
        positionTime = SystemClock.elapsedRealtime();
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
