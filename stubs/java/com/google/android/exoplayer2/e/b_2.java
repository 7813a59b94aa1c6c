// Stand-in for ExoPlayer's MediaCodecRenderer, enclosing DecoderInitializationException (a_2).
package com.google.android.exoplayer2.e;

public class b_2 {
    public static class a_2 extends Exception {
        public String a;
        public boolean b;
        public String c;
    }
}
