package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

/**
 * Builds LocationRequestInternal from a parcel. Fields 2 to 4 are never read here, so they fall to the default branch
 * like any unknown id.
 */
public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the data position reaches end, so the field order in the parcel
        // does not matter.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LocationRequest locationRequest = null;
        String tag = null;
        String moduleId = null;
        boolean hideAppOps = false;
        boolean forceCoarseLocation = false;
        boolean exemptFromThrottle = false;
        // If field 5 is absent, clients stays LocationRequestInternal.defaultClients rather than null. The strings stay null and the
        // flags stay false.
        List clients = LocationRequestInternal.defaultClients;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    locationRequest = SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                    break;
                case 5:
                    clients = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                    break;
                case 6:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    hideAppOps = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    forceCoarseLocation = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    exemptFromThrottle = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    moduleId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from the field ids: clients (5) comes before tag (6) and the
        // flags (7 to 9), and moduleId goes last.
        return new LocationRequestInternal(locationRequest, clients, tag, hideAppOps, forceCoarseLocation, exemptFromThrottle, moduleId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequestInternal[i];
    }
}
