// Stand-in for ExoPlayer's HlsMediaSource: its playlist uri is opened like any source.
package com.google.android.exoplayer2.g.d;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.g.k;
import com.google.android.exoplayer2.g.n;

public class j extends k {
    public j(Uri manifestUri, com.google.android.exoplayer2.j.g.a_2 dataSourceFactory, Handler eventHandler, n eventListener) {
        super(manifestUri, dataSourceFactory);
    }
}
