// Stand-in for the IMA SDK's AdsLoader (the IMA ad network can't be had): the ads-loaded listener the app registers.
package com.google.ads.interactivemedia.v3.api;

public interface AdsLoader {

    void addAdsLoadedListener(AdsLoadedListener listener);

    interface AdsLoadedListener {

        void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent);
    }
}
