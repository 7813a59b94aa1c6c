// Stand-in for ExoPlayer's MediaSourceEventListener (the plain sources report no load events).
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
}
