package com.raldavik.serialtv;

import android.content.Context;

public class DrawableProvider {

    public DrawableProvider(Context context) {
    }

    public com.a.a.a_2 getRectWithMultiLetter(String text) {
        return new com.a.a.a_2(text, com.a.a.a.a_2.b.a(text));
    }
}
