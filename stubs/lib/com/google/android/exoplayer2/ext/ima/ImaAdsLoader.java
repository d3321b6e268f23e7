// Stand-in for ExoPlayer 2.11's IMA extension ImaAdsLoader (the IMA ad network can't be had): it finds no ads, so no ads manager is ever reported and the content plays.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdsLoader;

import java.util.ArrayList;
import java.util.List;

public final class ImaAdsLoader implements AdsLoader {

    private final NoAdsLoader adsLoader = new NoAdsLoader();

    public ImaAdsLoader(Context context, Uri adTagUri) {
    }

    public com.google.ads.interactivemedia.v3.api.AdsLoader getAdsLoader() {
        return adsLoader;
    }

    @Override
    public void setPlayer(Player player) {
    }

    /** Keeps its listeners; with no ads there is never an ads manager to hand them. */
    private static final class NoAdsLoader implements com.google.ads.interactivemedia.v3.api.AdsLoader {

        private final List<AdsLoadedListener> listeners = new ArrayList<>();

        @Override
        public void addAdsLoadedListener(AdsLoadedListener listener) {
            listeners.add(listener);
        }
    }
}
