// Stand-in for ExoPlayer's Cue: text, line, lineAnchor, position, positionAnchor, all unset but the text.
package com.google.android.exoplayer2.text;

public class Cue {
    public final CharSequence text;
    public final float line = -Float.MAX_VALUE;
    public final int lineAnchor = Integer.MIN_VALUE;
    public final float position = -Float.MAX_VALUE;
    public final int positionAnchor = Integer.MIN_VALUE;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
