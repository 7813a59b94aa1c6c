package com.google.android.gms.location.internal;

import android.os.IBinder;

/**
 * Proxy for an IFusedLocationProviderCallback living behind a remote binder.
 */
public class IFusedLocationProviderCallbackProxy implements IFusedLocationProviderCallback {
    private final IBinder remote;

    IFusedLocationProviderCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
