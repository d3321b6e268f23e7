// Stand-in for ExoPlayer 2.11's BandwidthMeter (not served here): a type only.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
