// Stand-in for ExoPlayer's HttpMediaDrmCallback.
package com.google.android.exoplayer2.c;

import com.google.android.exoplayer2.j.r;

public class l {
    public l(String defaultLicenseUrl, r.b_2 dataSourceFactory) {
    }
}
