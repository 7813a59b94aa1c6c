// Stand-in for ExoPlayer's MergingMediaSource: its sources play together (the first is the video).
package com.google.android.exoplayer2.source;

public class MergingMediaSource implements MediaSource {
    public final MediaSource[] mediaSources;

    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }
}
