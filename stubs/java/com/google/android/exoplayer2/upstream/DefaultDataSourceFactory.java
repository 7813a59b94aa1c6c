// Stand-in for ExoPlayer's DefaultDataSourceFactory: hands on to its base (HTTP) factory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Ignores the context and the bandwidth listener and returns the base factory's sources unchanged,
 * unlike ExoPlayer, which wraps them.
 */
public class DefaultDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter listener, DataSource.Factory baseDataSourceFactory) {
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public DataSource createDataSource() {
        return baseDataSourceFactory.createDataSource();
    }
}
