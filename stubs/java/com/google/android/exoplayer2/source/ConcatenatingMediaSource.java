// Stand-in for ExoPlayer's ConcatenatingMediaSource: like the merging source, each of its sources is opened.
package com.google.android.exoplayer2.source;

public class ConcatenatingMediaSource extends MergingMediaSource {
    public ConcatenatingMediaSource(MediaSource... mediaSources) {
        super(mediaSources);
    }
}
