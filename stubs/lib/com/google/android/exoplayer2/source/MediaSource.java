// Stand-in for ExoPlayer 2.11's MediaSource (not served here): the media's address only; the stand-in player loads nothing from it.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {

    /** Stand-in only (tests read which media was prepared). */
    Uri getUri();
}
