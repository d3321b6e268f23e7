// Stand-in for ExoPlayer 2.11's DataSource (not served here): the factory type only.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}
