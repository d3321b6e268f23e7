// Stand-in for ExoPlayer 2.11's MediaSource (not served here): a type only; the stand-in player reads nothing from it.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
