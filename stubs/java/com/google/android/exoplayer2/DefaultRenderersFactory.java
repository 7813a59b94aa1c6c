// Stand-in for ExoPlayer's DefaultRenderersFactory: no renderers are built.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;

/**
 * Ignores its arguments; ExoPlayer's builds the renderers.
 */
public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, int extensionRendererMode) {
    }
}
