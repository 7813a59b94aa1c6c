// Stand-in for ExoPlayer's FrameworkMediaDrm: only Widevine is supported.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

/**
 * Skips ExoPlayer's check of whether the device supports the scheme.
 */
public class FrameworkMediaDrm {
    private static final UUID WIDEVINE_UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    public static FrameworkMediaDrm newInstance(UUID uuid) throws UnsupportedDrmException {
        if (!WIDEVINE_UUID.equals(uuid))
            throw new UnsupportedDrmException(1);
        return new FrameworkMediaDrm();
    }
}
