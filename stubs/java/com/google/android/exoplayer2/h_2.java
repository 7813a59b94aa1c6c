// Stand-in for ExoPlayer's ExoPlaybackException: type 0 (source, an IOException) or 1 (renderer).
package com.google.android.exoplayer2;

import java.io.IOException;

public class h_2 extends Exception {
    public final int a;

    public h_2(int type, Exception cause) {
        super(cause);
        a = type;
    }

    public IOException a() { return (IOException) getCause(); }

    public Exception b() { return (Exception) getCause(); }
}
