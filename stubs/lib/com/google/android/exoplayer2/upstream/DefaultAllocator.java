// Stand-in for ExoPlayer 2.11's DefaultAllocator (not served here): the stand-in player allocates nothing.
package com.google.android.exoplayer2.upstream;

public final class DefaultAllocator {

    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
    }
}
