// Stand-in for ExoPlayer's DataSource (here it opens a uri as a stream) and its Factory (a_2).
package com.google.android.exoplayer2.j;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface g {
    InputStream open(Uri uri) throws IOException;

    interface a_2 {
        g createDataSource();
    }
}
