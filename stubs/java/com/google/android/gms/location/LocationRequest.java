// Stand-in for Play services' LocationRequest: a safe parcelable with no fields of its own here.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a.a_2;
import com.google.android.gms.common.internal.a.b_2;

public class LocationRequest extends a_2 {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
        public LocationRequest createFromParcel(Parcel parcel) {
            parcel.setDataPosition(b_2.b(parcel));
            return new LocationRequest();
        }

        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };
}
