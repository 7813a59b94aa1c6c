// Stand-in for ExoPlayer's ConcatenatingMediaSource: like the merging source, each of its sources is opened.
package com.google.android.exoplayer2.g;

public class g extends p {
    public g(m... mediaSources) {
        super(mediaSources);
    }
}
