// Stand-in for ExoPlayer's TrackGroupArray; here each group is one track, so get(i) gives that track's format.
package com.google.android.exoplayer2.g;

import com.google.android.exoplayer2.n;

public class z {
    public final int length;
    private final n[] formats;

    public z(n... formats) {
        this.formats = formats;
        length = formats.length;
    }

    public n get(int index) {
        return formats[index];
    }
}
