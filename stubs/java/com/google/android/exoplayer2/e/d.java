// Stand-in for ExoPlayer's MediaCodecUtil, enclosing DecoderQueryException (b_2).
package com.google.android.exoplayer2.e;

public class d {
    public static class b_2 extends Exception {
    }
}
