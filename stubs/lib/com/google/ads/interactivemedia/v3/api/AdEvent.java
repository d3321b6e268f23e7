// Stand-in for the IMA SDK's AdEvent (the IMA ad network can't be had): the event types the app switches on, and the ad.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {

    AdEventType getType();

    Ad getAd();

    interface AdEventListener {

        void onAdEvent(AdEvent adEvent);
    }

    enum AdEventType {
        STARTED,
        SKIPPED,
        COMPLETED,
        TAPPED
    }
}
