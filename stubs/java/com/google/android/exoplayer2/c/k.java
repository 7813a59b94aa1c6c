// Stand-in for ExoPlayer's FrameworkMediaDrm: only Widevine is supported.
package com.google.android.exoplayer2.c;

import java.util.UUID;

public class k {
    private static final UUID WIDEVINE_UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    public static k a(UUID uuid) throws o {
        if (!WIDEVINE_UUID.equals(uuid))
            throw new o(1);
        return new k();
    }
}
