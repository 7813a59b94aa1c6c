/*
 * Lets the user pick one track, or none, for a single renderer of a DefaultTrackSelector.
 * showSelectionDialog records the renderer and the current choice, then shows the dialog with this
 * object as its listener. Row taps only update checkedItem, and the OK press writes that choice
 * back to the selector.
 */
package com.raldavik.serialtv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.Format;

/**
 * A single-choice dialog of a renderer's tracks: "Disable", then each track by its label. OK
 * disables the renderer or selects the chosen track on the track selector.
 */
public class TrackSelectionHelper implements DialogInterface.OnClickListener {
    private final DefaultTrackSelector selector;
    private int rendererIndex;
    /**
     * Index of the dialog row: 0 means disabled, and row n means track group n - 1.
     */
    private int checkedItem;

    public TrackSelectionHelper(DefaultTrackSelector selector, AdaptiveTrackSelection.Factory trackSelectionFactory) {
        this.selector = selector;
    }

    public void showSelectionDialog(Activity activity, CharSequence title, MappingTrackSelector.MappedTrackInfo trackInfo, int rendererIndex) {
        this.rendererIndex = rendererIndex;
        TrackGroupArray groups = trackInfo.getTrackGroups(rendererIndex);
        CharSequence[] items = new CharSequence[groups.length + 1];
        items[0] = "Disable";
        for (int i = 0; i < groups.length; i++) {
            Format format = groups.get(i);
            items[i + 1] = format.language != null ? format.language : "Unknown";
        }
        // Example: an override of 2 checks row 3, and a disabled renderer checks row 0.
        checkedItem = selector.getRendererDisabled(rendererIndex) ? 0 : selector.getSelectionOverride(rendererIndex) + 1;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items, checkedItem, this)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Rows report which >= 0. The OK button reports DialogInterface.BUTTON_POSITIVE, which is
        // negative, and Cancel has no listener, so it never reaches this method.
        if (which >= 0) {
            checkedItem = which;
            return;
        }
        // Row 0 disables the renderer. Any other row enables it, and row 3, for example, sets
        // override 2.
        selector.setRendererDisabled(rendererIndex, checkedItem == 0);
        if (checkedItem > 0)
            selector.setSelectionOverride(rendererIndex, checkedItem - 1);
    }
}
