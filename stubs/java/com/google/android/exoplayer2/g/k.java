// Stand-in for ExoPlayer's ExtractorMediaSource: a uri read through a data source of its factory; base of the other uri sources.
package com.google.android.exoplayer2.g;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.j.g;

import java.io.IOException;
import java.io.InputStream;

public class k implements m {
    private final Uri uri;
    private final g.a_2 dataSourceFactory;

    protected k(Uri uri, g.a_2 dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public InputStream open() throws IOException {
        return dataSourceFactory.createDataSource().open(uri);
    }

    public static class c_2 {
        private final g.a_2 dataSourceFactory;

        public c_2(g.a_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public k a(Uri uri, Handler eventHandler, n eventListener) {
            return new k(uri, dataSourceFactory);
        }
    }
}
