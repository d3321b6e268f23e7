// Stand-in for the IMA SDK's AdsManagerLoadedEvent (the IMA ad network can't be had): gives the loaded ads manager.
package com.google.ads.interactivemedia.v3.api;

public interface AdsManagerLoadedEvent {

    AdsManager getAdsManager();
}
