// Stand-in for ExoPlayer's PlaybackControlView, enclosing its VisibilityListener (b_2).
package com.google.android.exoplayer2.ui;

public class a_2 {
    public interface b_2 {
        void onVisibilityChange(int visibility);
    }
}
