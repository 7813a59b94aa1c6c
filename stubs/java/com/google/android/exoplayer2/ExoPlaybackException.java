// Stand-in for ExoPlayer's ExoPlaybackException: type 0 (source, an IOException) or 1 (renderer).
package com.google.android.exoplayer2;

import java.io.IOException;

public class ExoPlaybackException extends Exception {
    public final int type;

    public ExoPlaybackException(int type, Exception cause) {
        super(cause);
        this.type = type;
    }

    public IOException getSourceException() { return (IOException) getCause(); }

    public Exception getRendererException() { return (Exception) getCause(); }
}
