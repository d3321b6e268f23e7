// Stand-in for ExoPlayer 2.11's MediaSourceEventListener (not served here): a type only.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
}
