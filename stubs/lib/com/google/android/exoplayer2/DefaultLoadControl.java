// Stand-in for ExoPlayer 2.11's DefaultLoadControl (not served here): the stand-in player buffers nothing, so the settings are not kept.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

public class DefaultLoadControl implements LoadControl {

    public DefaultLoadControl() {
    }

    public DefaultLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs,
                              int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs,
                              int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds) {
    }
}
