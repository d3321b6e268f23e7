// Stand-in for ExoPlayer 2.11's TrackSelection (not served here): the factory type only.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {

    interface Factory {
    }
}
