// Stand-in for ExoPlayer's MediaSource: a uri source (ExtractorMediaSource and its subclasses) or a group of sources (MergingMediaSource).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
