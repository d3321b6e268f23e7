// Stand-in for ExoPlayer 2.11's Timeline (not served here): a type only, for the listener's signature.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
