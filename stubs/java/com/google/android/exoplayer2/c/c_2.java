// Stand-in for ExoPlayer's DefaultDrmSessionManager (no session is opened).
package com.google.android.exoplayer2.c;

import android.os.Handler;

import java.util.HashMap;
import java.util.UUID;

public class c_2<T> implements f<T> {
    public c_2(UUID uuid, k mediaDrm, l callback, HashMap<String, String> optionalKeyRequestParameters, Handler eventHandler, DefaultDrmSessionEventListener eventListener) {
    }
}
