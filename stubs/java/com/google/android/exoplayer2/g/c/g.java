// Stand-in for ExoPlayer's DefaultDashChunkSource, enclosing its Factory (a_2).
package com.google.android.exoplayer2.g.c;

public class g {
    public static class a_2 {
        public a_2(com.google.android.exoplayer2.j.g.a_2 dataSourceFactory) {
        }
    }
}
