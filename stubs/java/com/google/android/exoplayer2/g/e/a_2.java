// Stand-in for ExoPlayer's DefaultSsChunkSource, enclosing its Factory (a_3).
package com.google.android.exoplayer2.g.e;

public class a_2 {
    public static class a_3 {
        public a_3(com.google.android.exoplayer2.j.g.a_2 dataSourceFactory) {
        }
    }
}
