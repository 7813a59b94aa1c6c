// Stand-in for ExoPlayer's EventLogger: logs each player event.
package com.google.android.exoplayer2.k;

import android.util.Log;

import com.google.android.exoplayer2.c.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.g.n;
import com.google.android.exoplayer2.g.z;
import com.google.android.exoplayer2.h_2;
import com.google.android.exoplayer2.i.c_2;
import com.google.android.exoplayer2.y;

public class f implements y.b_2, n, DefaultDrmSessionEventListener, com.google.android.exoplayer2.a.e,
        com.google.android.exoplayer2.l.h, com.google.android.exoplayer2.f.f {
    private static final String TAG = "EventLogger";

    public f(c_2 trackSelector) {
    }

    @Override
    public void onPlayerError(h_2 error) {
        Log.e(TAG, "playerFailed", error);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d(TAG, "state [" + playWhenReady + ", " + playbackState + "]");
    }

    @Override
    public void onTracksChanged(z trackGroups, com.google.android.exoplayer2.i.h trackSelections) {
        Log.d(TAG, "tracksChanged [" + trackGroups.length + " text tracks]");
    }
}
