// Stand-in for ExoPlayer's AdaptiveTrackSelection, enclosing its Factory (a_3).
package com.google.android.exoplayer2.i;

import com.google.android.exoplayer2.j.l;

public class a_2 {
    public static class a_3 {
        public a_3(l bandwidthMeter) {
        }
    }
}
