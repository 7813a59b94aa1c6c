// Stand-in for ExoPlayer's DefaultTrackSelector: keeps disabled renderers and overrides; maps the text tracks to renderer 2.
package com.google.android.exoplayer2.trackselection;

import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class DefaultTrackSelector {
    private final SparseBooleanArray disabled = new SparseBooleanArray();
    private final SparseIntArray overrides = new SparseIntArray();
    private MappingTrackSelector.MappedTrackInfo trackInfo;
    private Runnable invalidationListener;

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }

    public MappingTrackSelector.MappedTrackInfo getCurrentMappedTrackInfo() {
        return trackInfo;
    }

    // The player's listener, run when a selection changes.
    public void init(Runnable listener) {
        invalidationListener = listener;
    }

    // Maps the text groups and returns the selected text group: the override, else the first; -1 for none.
    public int selectTracks(TrackGroupArray textGroups) {
        trackInfo = new MappingTrackSelector.MappedTrackInfo(textGroups);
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
