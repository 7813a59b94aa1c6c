// Stand-in for Play services' WebImage: an image by URL and size.
package com.google.android.gms.common.images;

import android.net.Uri;

public class WebImage {
    public WebImage(Uri url, int width, int height) {
    }
}
