package com.google.android.gms.location.internal;

import android.os.IBinder;

/**
 * Proxy for a g living behind a remote binder.
 */
public class i implements g {
    private final IBinder remote;

    i(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
