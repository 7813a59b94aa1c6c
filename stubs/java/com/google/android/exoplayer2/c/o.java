// Stand-in for ExoPlayer's UnsupportedDrmException: reason a (1 unsupported scheme).
package com.google.android.exoplayer2.c;

public class o extends Exception {
    public final int a;

    public o(int reason) {
        a = reason;
    }
}
