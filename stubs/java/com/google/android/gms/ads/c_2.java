// Stand-in for AdMob's AdRequest (obfuscated c_2), with its Builder a_2.
package com.google.android.gms.ads;

public class c_2 {
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
