// Stand-in for ExoPlayer's FrameworkMediaCrypto.
package com.google.android.exoplayer2.c;

public class j {
}
