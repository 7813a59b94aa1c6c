// Stand-in for ExoPlayer's DefaultDataSourceFactory: hands on to its base (HTTP) factory.
package com.google.android.exoplayer2.j;

import android.content.Context;

public class n implements g.a_2 {
    private final g.a_2 baseDataSourceFactory;

    public n(Context context, l listener, g.a_2 baseDataSourceFactory) {
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public g createDataSource() {
        return baseDataSourceFactory.createDataSource();
    }
}
