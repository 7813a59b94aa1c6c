package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a.a_2;
import com.google.android.gms.common.internal.a.c_2;
import com.google.android.gms.common.internal.e;
import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

/**
 * A location request with the clients it is made for. writeToParcel writes the field ids that v
 * reads.
 */
public class u extends a_2 {
    public static final Parcelable.Creator<u> CREATOR = new v();
    static List<e> a = Collections.emptyList();

    LocationRequest request;
    List<e> clients;
    String tag;
    boolean hideAppOps;
    boolean forceCoarseLocation;
    boolean exemptFromThrottle;
    String moduleId;

    u(LocationRequest request, List<e> clients, String tag, boolean hideAppOps, boolean forceCoarseLocation, boolean exemptFromThrottle, String moduleId) {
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
        int start = c_2.a(parcel);
        c_2.a(parcel, 1, this.request, flags, false);
        c_2.writeTypedList(parcel, 5, this.clients, false);
        c_2.writeString(parcel, 6, this.tag, false);
        c_2.writeBoolean(parcel, 7, this.hideAppOps);
        c_2.writeBoolean(parcel, 8, this.forceCoarseLocation);
        c_2.writeBoolean(parcel, 9, this.exemptFromThrottle);
        c_2.writeString(parcel, 10, this.moduleId, false);
        c_2.a(parcel, start);
    }
}
