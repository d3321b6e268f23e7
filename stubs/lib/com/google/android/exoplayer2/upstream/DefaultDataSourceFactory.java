// Stand-in for ExoPlayer 2.11's DefaultDataSourceFactory (not served here): keeps the user agent; the stand-in player opens no data source.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
    }
}
