// Stand-in for ExoPlayer 2.11's DefaultBandwidthMeter (not served here): the stand-in player transfers nothing to measure.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {

    public DefaultBandwidthMeter() {
    }
}
