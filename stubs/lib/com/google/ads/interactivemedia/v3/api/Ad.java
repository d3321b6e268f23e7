// Stand-in for the IMA SDK's Ad (the IMA ad network can't be had): the ad fields the app reads.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {

    String getAdId();

    String getAdSystem();

    String getTitle();
}
