// Stand-in for Gson's FieldAttributes: wraps the real com.google.gson.FieldAttributes.
package com.google.a;

import com.google.gson.FieldAttributes;

public final class c_2 {
    final FieldAttributes attributes;

    c_2(FieldAttributes attributes) {
        this.attributes = attributes;
    }
}
