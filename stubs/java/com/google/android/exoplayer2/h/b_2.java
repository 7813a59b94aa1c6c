// Stand-in for ExoPlayer's Cue: text (a), line (d), lineAnchor (f), position (g), positionAnchor (h), all unset but the text.
package com.google.android.exoplayer2.h;

public class b_2 {
    public final CharSequence a;
    public final float d = -Float.MAX_VALUE;
    public final int f = Integer.MIN_VALUE;
    public final float g = -Float.MAX_VALUE;
    public final int h = Integer.MIN_VALUE;

    public b_2(CharSequence text) {
        a = text;
    }
}
