// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory: URLConnection with the user agent (the default CookieHandler applies).
package com.google.android.exoplayer2.upstream;

import java.net.URL;
import java.net.URLConnection;

/**
 * Ignores the bandwidth listener, which ExoPlayer would report transfers to; connections get only
 * the user agent.
 */
public class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter listener) {
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return uri -> {
            URLConnection connection = new URL(uri.toString()).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
            return connection.getInputStream();
        };
    }
}
