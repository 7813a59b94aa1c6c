// Stand-in for Gson's Gson: wraps the real com.google.gson.Gson.
package com.google.a;

import java.io.Reader;
import java.lang.reflect.Type;

import com.google.gson.Gson;

public final class f {
    private final Gson gson;

    f(Gson gson) {
        this.gson = gson;
    }

    public <T> T fromJson(Reader json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
