// Stand-in for ExoPlayer's CaptionStyleCompat.
package com.google.android.exoplayer2.text;

import android.graphics.Typeface;

/**
 * Keeps no window color, edge type or edge color.
 */
public class CaptionStyleCompat {
    public final int foregroundColor;
    public final int backgroundColor;
    public final Typeface typeface;

    public CaptionStyleCompat(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor, Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.typeface = typeface;
    }
}
