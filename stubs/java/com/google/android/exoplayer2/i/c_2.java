// Stand-in for ExoPlayer's DefaultTrackSelector: keeps disabled renderers and overrides; maps the text tracks to renderer 2.
package com.google.android.exoplayer2.i;

import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.google.android.exoplayer2.g.z;

public class c_2 {
    private final SparseBooleanArray disabled = new SparseBooleanArray();
    private final SparseIntArray overrides = new SparseIntArray();
    private e.a_2 trackInfo;
    private Runnable invalidationListener;

    public c_2(a_2.a_3 trackSelectionFactory) {
    }

    public e.a_2 a() {
        return trackInfo;
    }

    // The player's listener, run when a selection changes.
    public void init(Runnable listener) {
        invalidationListener = listener;
    }

    // Maps the text groups and returns the selected text group: the override, else the first; -1 for none.
    public int selectTracks(z textGroups) {
        trackInfo = new e.a_2(textGroups);
        return disabled.get(2) ? -1 : Math.min(overrides.get(2), textGroups.length - 1);
    }

    public boolean getRendererDisabled(int rendererIndex) {
        return disabled.get(rendererIndex);
    }

    public void setRendererDisabled(int rendererIndex, boolean disable) {
        disabled.put(rendererIndex, disable);
        invalidate();
    }

    public int getSelectionOverride(int rendererIndex) {
        return overrides.get(rendererIndex);
    }

    public void setSelectionOverride(int rendererIndex, int groupIndex) {
        overrides.put(rendererIndex, groupIndex);
        invalidate();
    }

    private void invalidate() {
        if (invalidationListener != null)
            invalidationListener.run();
    }
}
