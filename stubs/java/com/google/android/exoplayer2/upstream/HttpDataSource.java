// Stand-in for ExoPlayer's HttpDataSource, enclosing its Factory.
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource {
    interface Factory extends DataSource.Factory {
    }
}
