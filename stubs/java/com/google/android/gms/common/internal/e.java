// Stand-in for Play services' ClientIdentity: a safe parcelable with no fields of its own here.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a.a_2;
import com.google.android.gms.common.internal.a.b_2;

public class e extends a_2 {
    public static final Parcelable.Creator<e> CREATOR = new Parcelable.Creator<e>() {
        public e createFromParcel(Parcel parcel) {
            parcel.setDataPosition(b_2.b(parcel));
            return new e();
        }

        public e[] newArray(int size) {
            return new e[size];
        }
    };
}
