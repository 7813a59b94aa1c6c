// Stand-in for Gson's JsonArray: wraps the real com.google.gson.JsonArray.
package com.google.a;

import com.google.gson.JsonArray;

public final class i {
    private final JsonArray array;

    i(JsonArray array) {
        this.array = array;
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
