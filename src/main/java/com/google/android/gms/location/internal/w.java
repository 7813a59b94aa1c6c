package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a.a_2;
import com.google.android.gms.common.internal.a.c_2;

/**
 * Parcelable request holding a u plus up to three callback binders and a PendingIntent. Field ids
 * 1 to 6 in writeToParcel must match the cases in x.
 */
public final class w extends a_2 {
    public static final Parcelable.Creator<w> CREATOR = new x();
    private int a;
    private u b;
    private com.google.android.gms.location.u c;
    private PendingIntent d;
    private com.google.android.gms.location.r e;
    private g f;

    /**
     * A null binder leaves its field null. writeToParcel turns that back into a null binder, so
     * the null survives a round trip.
     */
    w(int version, u request, IBinder listenerBinder, PendingIntent pendingIntent, IBinder callbackBinder, IBinder fusedCallbackBinder) {
        g fusedCallback = null;
        this.a = version;
        this.b = request;
        this.c = listenerBinder == null ? null : com.google.android.gms.location.v.a(listenerBinder);
        this.d = pendingIntent;
        this.e = callbackBinder == null ? null : com.google.android.gms.location.s.a(callbackBinder);
        // queryLocalInterface returns the in-process object when the binder is local. Any other
        // result is wrapped in i.
        if (fusedCallbackBinder != null) {
            IInterface queryLocalInterface = fusedCallbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            if (queryLocalInterface instanceof g) {
                fusedCallback = (g) queryLocalInterface;
            } else {
                fusedCallback = new i(fusedCallbackBinder);
            }
        }
        this.f = fusedCallback;
    }

    /**
     * callback must be non-null because asBinder is called on it. The request, listener and
     * PendingIntent are left null.
     */
    public static w a(com.google.android.gms.location.r callback, g fusedCallback) {
        return new w(2, null, null, null, callback.asBinder(), fusedCallback != null ? fusedCallback.asBinder() : null);
    }

    /**
     * listener must be non-null. Only the listener binder and, optionally, the fused callback are
     * set.
     */
    public static w a(com.google.android.gms.location.u listener, g fusedCallback) {
        return new w(2, null, listener.asBinder(), null, null, fusedCallback != null ? fusedCallback.asBinder() : null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = c_2.a(parcel);
        c_2.a(parcel, 1, this.a);
        c_2.a(parcel, 2, this.b, i, false);
        IBinder iBinder = null;
        // Writes binders rather than the wrapper objects, so x can rebuild the wrappers on the
        // other side.
        c_2.a(parcel, 3, this.c == null ? null : this.c.asBinder(), false);
        c_2.a(parcel, 4, this.d, i, false);
        c_2.a(parcel, 5, this.e == null ? null : this.e.asBinder(), false);
        if (this.f != null) {
            iBinder = this.f.asBinder();
        }
        c_2.a(parcel, 6, iBinder, false);
        c_2.a(parcel, start);
    }
}
