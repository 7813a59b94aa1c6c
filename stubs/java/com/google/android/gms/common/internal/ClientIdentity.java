// Stand-in for Play services' ClientIdentity: a safe parcelable with no fields of its own here.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ClientIdentity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new Parcelable.Creator<ClientIdentity>() {
        public ClientIdentity createFromParcel(Parcel parcel) {
            // Jumps to the object's end and discards any fields inside it, where Play services
            // reads them.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new ClientIdentity();
        }

        public ClientIdentity[] newArray(int size) {
            return new ClientIdentity[size];
        }
    };
}
