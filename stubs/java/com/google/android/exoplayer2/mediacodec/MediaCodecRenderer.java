// Stand-in for ExoPlayer's MediaCodecRenderer, enclosing its DecoderInitializationException.
package com.google.android.exoplayer2.mediacodec;

public class MediaCodecRenderer {
    public static class DecoderInitializationException extends Exception {
        public String mimeType;
        public boolean secureDecoderRequired;
        public String decoderName;
    }
}
