// Stand-in for Play services' LocationRequest: a safe parcelable with no fields of its own here.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class LocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
        public LocationRequest createFromParcel(Parcel parcel) {
            // Jumps to the object's end, so any interval, priority or other fields a sender wrote
            // are not read, unlike Play services.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new LocationRequest();
        }

        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };
}
