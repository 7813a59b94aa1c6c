// Stand-in for ExoPlayer's DefaultDrmSessionEventListener (no DRM sessions, so no events).
package com.google.android.exoplayer2.drm;

public interface DefaultDrmSessionEventListener {
}
