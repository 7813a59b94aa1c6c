// Stand-in for ExoPlayer's Player, with its EventListener and DefaultEventListener.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Declares no player methods, unlike ExoPlayer's Player, and the listener here has only five of
 * ExoPlayer's callbacks.
 */
public interface Player {
    interface EventListener {
        default void onLoadingChanged(boolean isLoading) { }

        default void onPlayerError(ExoPlaybackException error) { }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) { }

        default void onPositionDiscontinuity(int reason) { }

        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) { }
    }

    abstract class DefaultEventListener implements EventListener {
    }
}
