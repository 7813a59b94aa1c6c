// Stand-in for ExoPlayer's MergingMediaSource: its sources play together (the first is the video).
package com.google.android.exoplayer2.g;

public class p implements m {
    public final m[] mediaSources;

    public p(m... mediaSources) {
        this.mediaSources = mediaSources;
    }
}
