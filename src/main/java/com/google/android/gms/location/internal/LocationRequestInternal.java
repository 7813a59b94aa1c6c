/*
 * Parcelable that carries a LocationRequest with its ClientIdentity list, a tag, three flags and a
 * module id across a binder call. writeToParcel lays the fields out inside one SafeParcel object
 * header, and CREATOR hands reading to LocationRequestInternalCreator. LocationRequestUpdateData
 * nests an instance as its field 2.
 */
package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

/**
 * A location request with the clients it is made for. writeToParcel writes the field ids that
 * LocationRequestInternalCreator reads.
 */
public class LocationRequestInternal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new LocationRequestInternalCreator();
    /**
     * Static and not final, so reassigning it changes the list the creator falls back to for every
     * later parcel.
     */
    static List<ClientIdentity> defaultClients = Collections.emptyList();

    LocationRequest request;
    List<ClientIdentity> clients;
    String tag;
    boolean hideAppOps;
    boolean forceCoarseLocation;
    boolean exemptFromThrottle;
    String moduleId;

    LocationRequestInternal(LocationRequest request, List<ClientIdentity> clients, String tag, boolean hideAppOps, boolean forceCoarseLocation, boolean exemptFromThrottle, String moduleId) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
        this.hideAppOps = hideAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromThrottle = exemptFromThrottle;
        this.moduleId = moduleId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Returns the header position. finishObjectHeader at the end writes the object size there,
        // and the reader's validateObjectHeader turns that size into its end bound.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null request, list or string writes nothing, and the
        // creator then keeps its default. The booleans are always written.
        SafeParcelWriter.writeParcelable(parcel, 1, this.request, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 5, this.clients, false);
        SafeParcelWriter.writeString(parcel, 6, this.tag, false);
        SafeParcelWriter.writeBoolean(parcel, 7, this.hideAppOps);
        SafeParcelWriter.writeBoolean(parcel, 8, this.forceCoarseLocation);
        SafeParcelWriter.writeBoolean(parcel, 9, this.exemptFromThrottle);
        SafeParcelWriter.writeString(parcel, 10, this.moduleId, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
