// Stand-in for ExoPlayer 2.11's RenderersFactory (not served here): a type only.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
