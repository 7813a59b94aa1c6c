// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory: URLConnection with the user agent (the default CookieHandler applies).
package com.google.android.exoplayer2.j;

import java.net.URL;
import java.net.URLConnection;

public class p implements r.b_2 {
    private final String userAgent;

    public p(String userAgent, l listener) {
        this.userAgent = userAgent;
    }

    @Override
    public g createDataSource() {
        return uri -> {
            URLConnection connection = new URL(uri.toString()).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
            return connection.getInputStream();
        };
    }
}
