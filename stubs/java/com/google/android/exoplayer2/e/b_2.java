// Stand-in for ExoPlayer's MediaCodecRenderer, enclosing DecoderInitializationException (a_2).
package com.google.android.exoplayer2.e;

public class b_2 {
    public static class a_2 extends Exception {
        public final String a;
        public final boolean b;
        public final String c;

        public a_2(String mimeType, boolean secureDecoderRequired, String decoderName, Throwable cause) {
            super(cause);
            a = mimeType;
            b = secureDecoderRequired;
            c = decoderName;
        }
    }
}
