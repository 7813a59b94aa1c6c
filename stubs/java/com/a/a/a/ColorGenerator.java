// Stand-in for TextDrawable's ColorGenerator: picks an opaque colour from its list by the key's hash.
package com.a.a.a;

public class ColorGenerator {
    public static final ColorGenerator MATERIAL = new ColorGenerator(0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb, 0xff64b5f6,
            0xff4dd0e1, 0xff4db6ac, 0xff81c784, 0xffaed581, 0xffffb74d, 0xffa1887f, 0xff90a4ae);
    private final int[] colors;

    private ColorGenerator(int... colors) {
        this.colors = colors;
    }

    public int getColor(Object key) {
        return colors[(key.hashCode() & 0x7fffffff) % colors.length];
    }
}
