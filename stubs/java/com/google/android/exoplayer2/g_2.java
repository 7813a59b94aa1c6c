// Stand-in for ExoPlayer's DefaultRenderersFactory: no renderers are built.
package com.google.android.exoplayer2;

import android.content.Context;

public class g_2 {
    public g_2(Context context, com.google.android.exoplayer2.c.f<com.google.android.exoplayer2.c.j> drmSessionManager, int extensionRendererMode) {
    }
}
