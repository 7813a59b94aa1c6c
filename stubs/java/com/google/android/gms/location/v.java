// Stand-in for Play services' ILocationListener.Stub: asInterface only.
package com.google.android.gms.location;

import android.os.IBinder;
import android.os.IInterface;

public class v {
    /** asInterface: the local object, or a proxy that hands back the binder. */
    public static u a(final IBinder binder) {
        IInterface local = binder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (local instanceof u) return (u) local;
        return new u() {
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
