// Stand-in for ExoPlayer's Player, with its EventListener (b_2) and DefaultEventListener (a_2).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.g.z;

public interface y {
    interface b_2 {
        default void onLoadingChanged(boolean isLoading) { }

        default void onPlayerError(h_2 error) { }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) { }

        default void onPositionDiscontinuity(int reason) { }

        default void onTracksChanged(z trackGroups, com.google.android.exoplayer2.i.h trackSelections) { }
    }

    abstract class a_2 implements b_2 {
    }
}
