// Stand-in for ExoPlayer 2.11's AdsMediaSource (not served here): wraps the content source; the stand-in ads loader has no ads, so the content is what plays.
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class AdsMediaSource implements MediaSource {

    private final MediaSource contentMediaSource;

    public AdsMediaSource(MediaSource contentMediaSource, DataSource.Factory dataSourceFactory, AdsLoader adsLoader,
                          AdsLoader.AdViewProvider adViewProvider) {
        this.contentMediaSource = contentMediaSource;
    }

    @Override
    public android.net.Uri getUri() {
        return contentMediaSource.getUri();
    }
}
