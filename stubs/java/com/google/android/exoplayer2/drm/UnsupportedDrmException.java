// Stand-in for ExoPlayer's UnsupportedDrmException: reason (1 unsupported scheme).
package com.google.android.exoplayer2.drm;

public class UnsupportedDrmException extends Exception {
    public final int reason;

    public UnsupportedDrmException(int reason) {
        this.reason = reason;
    }
}
