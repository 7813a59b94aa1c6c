/*
 * Holds the app's custom push-message permission name as a string constant.
 */
package com.raldavik.serialtv;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.raldavik.serialtv.permission.C2D_MESSAGE";
    }
}
