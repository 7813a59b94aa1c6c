package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a.b_2;
import com.google.android.gms.common.internal.e;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

/**
 * Builds u from a parcel. Fields 2 to 4 are never read here, so they fall to the default branch
 * like any unknown id.
 */
public final class v implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the data position reaches end, so the field order in the parcel
        // does not matter.
        int end = b_2.b(parcel);
        LocationRequest locationRequest = null;
        String string6 = null;
        String string10 = null;
        boolean flag7 = false;
        boolean flag8 = false;
        boolean flag9 = false;
        // If field 5 is absent, list stays u.a rather than null. The strings stay null and the
        // flags stay false.
        List list = u.a;
        while (parcel.dataPosition() < end) {
            int header = b_2.a(parcel);
            switch (b_2.a(header)) {
                case 1:
                    locationRequest = b_2.a(parcel, header, LocationRequest.CREATOR);
                    break;
                case 5:
                    list = b_2.c(parcel, header, e.CREATOR);
                    break;
                case 6:
                    string6 = b_2.h(parcel, header);
                    break;
                case 7:
                    flag7 = b_2.c(parcel, header);
                    break;
                case 8:
                    flag8 = b_2.c(parcel, header);
                    break;
                case 9:
                    flag9 = b_2.c(parcel, header);
                    break;
                case 10:
                    string10 = b_2.h(parcel, header);
                    break;
                default:
                    b_2.b(parcel, header);
                    break;
            }
        }
        b_2.q(parcel, end);
        // Argument order differs from the field ids: list (5) comes before string6 (6) and the
        // flags (7 to 9), and string10 goes last.
        return new u(locationRequest, list, string6, flag7, flag8, flag9, string10);
    }

    @Override
    public final Object[] newArray(int i) {
        return new u[i];
    }
}
