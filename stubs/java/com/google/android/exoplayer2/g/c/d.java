// Stand-in for ExoPlayer's DashMediaSource: its manifest uri is opened like any source.
package com.google.android.exoplayer2.g.c;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.g.k;
import com.google.android.exoplayer2.g.n;

public class d extends k {
    public d(Uri manifestUri, com.google.android.exoplayer2.j.g.a_2 manifestDataSourceFactory, g.a_2 chunkSourceFactory, Handler eventHandler, n eventListener) {
        super(manifestUri, manifestDataSourceFactory);
    }
}
