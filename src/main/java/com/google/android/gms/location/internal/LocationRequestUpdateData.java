/*
 * Carries a location update request across a binder call, turning raw binders into typed callbacks
 * on the way in and back into binders on the way out. The constructor takes the binders as they
 * come off a parcel and wraps each non-null one, either with the listener and callback
 * Stub.asInterface helpers or, for the fused callback, with a local-interface lookup that falls
 * back to IFusedLocationProviderCallbackProxy. writeToParcel reverses this by writing each
 * callback's asBinder(). forCallback and forListener build version-2 instances that carry exactly
 * one of the two callback kinds plus an optional fused callback, with no request and no
 * PendingIntent.
 */
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable request holding a LocationRequestInternal plus up to three callback binders and a PendingIntent. Field ids
 * 1 to 6 in writeToParcel must match the cases in LocationRequestUpdateDataCreator.
 */
public final class LocationRequestUpdateData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestUpdateData> CREATOR = new LocationRequestUpdateDataCreator();
    /**
     * Written as field 1; both factory methods set it to 2.
     */
    private int version;
    private LocationRequestInternal request;
    private com.google.android.gms.location.ILocationListener listener;
    private PendingIntent pendingIntent;
    private com.google.android.gms.location.ILocationCallback callback;
    private IFusedLocationProviderCallback fusedCallback;

    LocationRequestUpdateData(int version, LocationRequestInternal request, IBinder listenerBinder, PendingIntent pendingIntent, IBinder callbackBinder, IBinder fusedCallbackBinder) {
        // Starts null so that a null fusedCallbackBinder leaves the field null, just as the
        // ternaries above do for the listener and callback.
        IFusedLocationProviderCallback fusedCallback = null;
        this.version = version;
        this.request = request;
        this.listener = listenerBinder == null ? null : com.google.android.gms.location.ILocationListener.Stub.asInterface(listenerBinder);
        this.pendingIntent = pendingIntent;
        this.callback = callbackBinder == null ? null : com.google.android.gms.location.ILocationCallback.Stub.asInterface(callbackBinder);
        // queryLocalInterface returns the in-process object when the binder is local. Any other
        // result is wrapped in IFusedLocationProviderCallbackProxy.
        if (fusedCallbackBinder != null) {
            // queryLocalInterface gives null unless this binder was registered in this process
            // under exactly this descriptor, so a remote binder or one under another name takes
            // the proxy branch.
            IInterface queryLocalInterface = fusedCallbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            if (queryLocalInterface instanceof IFusedLocationProviderCallback) {
                fusedCallback = (IFusedLocationProviderCallback) queryLocalInterface;
            } else {
                fusedCallback = new IFusedLocationProviderCallbackProxy(fusedCallbackBinder);
            }
        }
        this.fusedCallback = fusedCallback;
    }

    /**
     * callback must not be null, since asBinder is called on it unconditionally; fusedCallback may
     * be null and then field 6 carries no binder.
     */
    public static LocationRequestUpdateData forCallback(com.google.android.gms.location.ILocationCallback callback, IFusedLocationProviderCallback fusedCallback) {
        return new LocationRequestUpdateData(2, null, null, null, callback.asBinder(), fusedCallback != null ? fusedCallback.asBinder() : null);
    }

    /**
     * Same shape as forCallback, with the binder going into the listener slot (field 3) and the
     * callback slot left null.
     */
    public static LocationRequestUpdateData forListener(com.google.android.gms.location.ILocationListener listener, IFusedLocationProviderCallback fusedCallback) {
        return new LocationRequestUpdateData(2, null, listener.asBinder(), null, null, fusedCallback != null ? fusedCallback.asBinder() : null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the object header at start, and finishObjectHeader fills in
        // the final length there, so every field write must fall between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // Both factory methods leave request and pendingIntent null, so fields 2 and 4 are empty
        // for the data they build.
        SafeParcelWriter.writeParcelable(parcel, 2, this.request, flags, false);
        // Stays null when there is no fused callback, so field 6 is written with a null binder.
        IBinder iBinder = null;
        // Writes binders rather than the wrapper objects, so LocationRequestUpdateDataCreator can rebuild the wrappers on the
        // other side.
        SafeParcelWriter.writeIBinder(parcel, 3, this.listener == null ? null : this.listener.asBinder(), false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 5, this.callback == null ? null : this.callback.asBinder(), false);
        if (this.fusedCallback != null) {
            iBinder = this.fusedCallback.asBinder();
        }
        SafeParcelWriter.writeIBinder(parcel, 6, iBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
