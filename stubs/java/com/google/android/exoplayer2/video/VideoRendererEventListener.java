// Stand-in for ExoPlayer's VideoRendererEventListener (no video renderer, so no events).
package com.google.android.exoplayer2.video;

public interface VideoRendererEventListener {
}
