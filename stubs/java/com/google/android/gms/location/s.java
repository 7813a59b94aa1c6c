// Stand-in for Play services' ILocationCallback.Stub: asInterface only.
package com.google.android.gms.location;

import android.os.IBinder;
import android.os.IInterface;

public class s {
    /** asInterface: the local object, or a proxy that hands back the binder. */
    public static r a(final IBinder binder) {
        IInterface local = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (local instanceof r) return (r) local;
        return new r() {
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
