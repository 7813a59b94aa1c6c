// Stand-in for ExoPlayer's DrmInitData.
package com.google.android.exoplayer2.c;

public class DrmInitData {
}
