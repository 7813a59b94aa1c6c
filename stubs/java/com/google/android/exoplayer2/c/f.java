// Stand-in for ExoPlayer's DrmSessionManager.
package com.google.android.exoplayer2.c;

public interface f<T> {
}
