// Stand-in for ExoPlayer 2.11's ads AdsLoader interface (not served here): the player hand-over and the ad view provider type.
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.Player;

public interface AdsLoader {

    void setPlayer(Player player);

    interface AdViewProvider {
    }
}
