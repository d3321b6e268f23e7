// Stand-in for ExoPlayer 2.11's DefaultExtractorsFactory (not served here): the stand-in player extracts nothing.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
