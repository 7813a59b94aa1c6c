// Stand-in for ExoPlayer's MappingTrackSelector, enclosing its MappedTrackInfo: renderers 0 video, 1 audio, 2 text.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class MappingTrackSelector {
    public static class MappedTrackInfo {
        private final TrackGroupArray textGroups;

        MappedTrackInfo(TrackGroupArray textGroups) {
            this.textGroups = textGroups;
        }

        // Renderer support for a track type: 3 (playable) for text (3) when there are text tracks, else 0 (no tracks).
        public int getTrackTypeRendererSupport(int trackType) {
            return trackType == 3 && textGroups.length > 0 ? 3 : 0;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererIndex == 2 ? textGroups : new TrackGroupArray();
        }
    }
}
