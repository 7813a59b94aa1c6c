// Stand-in for Play services' ILocationCallback (AIDL interface), with its Stub: asInterface only.
package com.google.android.gms.location;

import android.os.IBinder;
import android.os.IInterface;

public interface ILocationCallback extends IInterface {
    class Stub {
        /** The local object, or a proxy that hands back the binder. */
        public static ILocationCallback asInterface(final IBinder binder) {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
            if (local instanceof ILocationCallback) return (ILocationCallback) local;
            return new ILocationCallback() {
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
