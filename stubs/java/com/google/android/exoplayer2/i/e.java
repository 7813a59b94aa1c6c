// Stand-in for ExoPlayer's MappingTrackSelector, enclosing MappedTrackInfo (a_2): renderers 0 video, 1 audio, 2 text.
package com.google.android.exoplayer2.i;

import com.google.android.exoplayer2.g.z;

public class e {
    public static class a_2 {
        private final z textGroups;

        a_2(z textGroups) {
            this.textGroups = textGroups;
        }

        // Renderer support for a track type: 3 (playable) for text (3) when there are text tracks, else 0 (no tracks).
        public int c(int trackType) {
            return trackType == 3 && textGroups.length > 0 ? 3 : 0;
        }

        public z getTrackGroups(int rendererIndex) {
            return rendererIndex == 2 ? textGroups : new z();
        }
    }
}
