// Stand-in for the IMA SDK's AdsManager (the IMA ad network can't be had): the ad event listener the app registers.
package com.google.ads.interactivemedia.v3.api;

public interface AdsManager {

    void addAdEventListener(AdEvent.AdEventListener listener);
}
