package com.google.android.gms.location.internal;

import android.os.IInterface;

/**
 * The fused location provider's callback, as a binder interface.
 */
public interface IFusedLocationProviderCallback extends IInterface {
}
