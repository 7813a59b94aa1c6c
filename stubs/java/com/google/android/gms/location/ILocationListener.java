// Stand-in for Play services' ILocationListener (AIDL interface), with its Stub: asInterface only.
package com.google.android.gms.location;

import android.os.IBinder;
import android.os.IInterface;

public interface ILocationListener extends IInterface {
    class Stub {
        /** The local object, or a proxy that hands back the binder. */
        public static ILocationListener asInterface(final IBinder binder) {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
            if (local instanceof ILocationListener) return (ILocationListener) local;
            return new ILocationListener() {
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
