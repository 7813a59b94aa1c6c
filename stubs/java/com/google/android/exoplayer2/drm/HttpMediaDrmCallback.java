// Stand-in for ExoPlayer's HttpMediaDrmCallback.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.upstream.HttpDataSource;

/**
 * Ignores its arguments; sends no license requests.
 */
public class HttpMediaDrmCallback {
    public HttpMediaDrmCallback(String defaultLicenseUrl, HttpDataSource.Factory dataSourceFactory) {
    }
}
