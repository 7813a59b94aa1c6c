// Stand-in for Cast's MediaMetadata: keeps its strings.
package com.google.android.gms.cast;

import android.os.Bundle;

public class MediaMetadata {
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";

    private final Bundle strings = new Bundle();

    /**
     * The media type is dropped, and addImage below keeps nothing, unlike Cast.
     */
    public MediaMetadata(int mediaType) {
    }

    public void putString(String key, String value) {
        strings.putString(key, value);
    }

    public String getString(String key) {
        return strings.getString(key);
    }

    public void addImage(com.google.android.gms.common.images.WebImage image) {
    }
}
