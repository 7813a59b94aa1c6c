package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a.b_2;

/**
 * Reads the field ids written by w.writeToParcel.
 */
public final class x implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.b(parcel);
        // Defaults to 1 when field 1 is missing, although the factories in w always write 2.
        int version = 1;
        u request = null;
        IBinder listenerBinder = null;
        PendingIntent pendingIntent = null;
        IBinder callbackBinder = null;
        IBinder fusedCallbackBinder = null;
        while (parcel.dataPosition() < end) {
            int header = b_2.a(parcel);
            switch (b_2.a(header)) {
                case 1:
                    version = b_2.d(parcel, header);
                    break;
                case 2:
                    request = b_2.a(parcel, header, u.CREATOR);
                    break;
                case 3:
                    // Fields 3, 5 and 6 arrive as raw binders. The w constructor converts them
                    // back to interfaces.
                    listenerBinder = b_2.i(parcel, header);
                    break;
                case 4:
                    pendingIntent = b_2.a(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    callbackBinder = b_2.i(parcel, header);
                    break;
                case 6:
                    fusedCallbackBinder = b_2.i(parcel, header);
                    break;
                default:
                    b_2.b(parcel, header);
                    break;
            }
        }
        b_2.q(parcel, end);
        // Any field not present stays null and is passed to w as null.
        return new w(version, request, listenerBinder, pendingIntent, callbackBinder, fusedCallbackBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new w[i];
    }
}
