// Stand-in for ExoPlayer's MediaSource: a uri source (k and its subclasses) or a group of sources (p).
package com.google.android.exoplayer2.g;

public interface m {
}
