// Stand-in for ExoPlayer's DefaultDrmSessionManager (no session is opened).
package com.google.android.exoplayer2.drm;

import android.os.Handler;

import java.util.HashMap;
import java.util.UUID;

/**
 * Ignores every argument; ExoPlayer's opens DRM sessions.
 */
public class DefaultDrmSessionManager<T> implements DrmSessionManager<T> {
    public DefaultDrmSessionManager(UUID uuid, FrameworkMediaDrm mediaDrm, HttpMediaDrmCallback callback, HashMap<String, String> optionalKeyRequestParameters, Handler eventHandler, DefaultDrmSessionEventListener eventListener) {
    }
}
