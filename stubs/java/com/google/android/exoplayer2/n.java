// Stand-in for ExoPlayer's Format: a text sample format with its language (the caption's label).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.c.DrmInitData;

public class n {
    public final String language;

    private n(String language) {
        this.language = language;
    }

    public static n a(String id, String sampleMimeType, int selectionFlags, String language, DrmInitData drmInitData) {
        return new n(language);
    }
}
