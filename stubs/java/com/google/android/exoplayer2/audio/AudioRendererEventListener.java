// Stand-in for ExoPlayer's AudioRendererEventListener (no audio renderer, so no events).
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {
}
