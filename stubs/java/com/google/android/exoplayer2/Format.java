// Stand-in for ExoPlayer's Format: a text sample format with its language (the caption's label).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmInitData;

public class Format {
    public final String language;

    private Format(String language) {
        this.language = language;
    }

    public static Format createTextSampleFormat(String id, String sampleMimeType, int selectionFlags, String language, DrmInitData drmInitData) {
        return new Format(language);
    }
}
