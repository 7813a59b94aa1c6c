// Stand-in for Play services' WebImage (obfuscated common.a.a_2): an image by URL and size.
package com.google.android.gms.common.a;

import android.net.Uri;

public class a_2 {
    public a_2(Uri url, int width, int height) {
    }
}
