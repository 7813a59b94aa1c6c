// Stand-in for ExoPlayer's SingleSampleMediaSource: one sample file (a subtitle) of the given format.
package com.google.android.exoplayer2.g;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.j.g;

public class x extends k {
    public final com.google.android.exoplayer2.n format;

    public x(Uri uri, g.a_2 dataSourceFactory, com.google.android.exoplayer2.n format, long durationUs) {
        super(uri, dataSourceFactory);
        this.format = format;
    }

    public static class a_2 {
        private final g.a_2 dataSourceFactory;

        public a_2(g.a_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public x a(Uri uri, com.google.android.exoplayer2.n format, long durationUs, Handler eventHandler, n eventListener) {
            return new x(uri, dataSourceFactory, format, durationUs);
        }
    }
}
