// Stand-in for ExoPlayer's TextOutput.
package com.google.android.exoplayer2.h;

import java.util.List;

public interface k {
    void onCues(List<b_2> cues);
}
