package com.google.android.gms.internal.g;

import android.os.IInterface;

/**
 * The fused location provider's callback, as a binder interface.
 */
public interface g extends IInterface {
}
