// Stand-in for ExoPlayer's HttpDataSource, enclosing its Factory (b_2).
package com.google.android.exoplayer2.j;

public interface r {
    interface b_2 extends g.a_2 {
    }
}
