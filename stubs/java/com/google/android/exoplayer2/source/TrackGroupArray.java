// Stand-in for ExoPlayer's TrackGroupArray; here each group is one track, so get(i) gives that track's format.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

public class TrackGroupArray {
    public final int length;
    private final Format[] formats;

    public TrackGroupArray(Format... formats) {
        this.formats = formats;
        length = formats.length;
    }

    public Format get(int index) {
        return formats[index];
    }
}
