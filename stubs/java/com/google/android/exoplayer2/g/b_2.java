// Stand-in for ExoPlayer's BehindLiveWindowException.
package com.google.android.exoplayer2.g;

import java.io.IOException;

public class b_2 extends IOException {
}
