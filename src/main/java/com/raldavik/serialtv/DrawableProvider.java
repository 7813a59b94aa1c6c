/*
 * Builds a TextDrawable for the given text, colored by ColorGenerator.MATERIAL from that same
 * text. The Context argument is not kept.
 */
package com.raldavik.serialtv;

import android.content.Context;

public class DrawableProvider {

    public DrawableProvider(Context context) {
    }

    public com.a.a.TextDrawable getRectWithMultiLetter(String text) {
        return new com.a.a.TextDrawable(text, com.a.a.a.ColorGenerator.MATERIAL.getColor(text));
    }
}
