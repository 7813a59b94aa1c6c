// Stand-in for ExoPlayer's DefaultBandwidthMeter (measures nothing).
package com.google.android.exoplayer2.j;

public class l {
}
