// Stand-in for ExoPlayer's ExoPlayerFactory.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.i.c_2;

public class j_2 {
    public static af a(g_2 renderersFactory, c_2 trackSelector) {
        return new af(trackSelector);
    }
}
