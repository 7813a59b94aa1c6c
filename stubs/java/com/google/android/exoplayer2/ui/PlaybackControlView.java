// Stand-in for ExoPlayer's PlaybackControlView, enclosing its VisibilityListener.
package com.google.android.exoplayer2.ui;

public class PlaybackControlView {
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
