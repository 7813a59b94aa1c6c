// Stand-in for Play services' AbstractSafeParcelable: a Parcelable that writes an empty object unless a subclass writes its fields.
package com.google.android.gms.common.internal.a;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        c_2.a(parcel, c_2.a(parcel));
    }
}
