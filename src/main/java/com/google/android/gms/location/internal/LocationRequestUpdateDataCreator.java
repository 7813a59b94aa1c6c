/*
 * Rebuilds a LocationRequestUpdateData from a SafeParcel. validateObjectHeader yields the end
 * position, the loop dispatches each field header by its id, and ensureAtEnd checks that reading
 * stopped at that end. Field 2 is parsed through LocationRequestInternal.CREATOR, so the nested
 * request goes through LocationRequestInternalCreator.
 */
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the field ids written by LocationRequestUpdateData.writeToParcel.
 */
public final class LocationRequestUpdateDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults to 1 when field 1 is missing, although the factories in LocationRequestUpdateData always write 2.
        int version = 1;
        LocationRequestInternal request = null;
        IBinder listenerBinder = null;
        PendingIntent pendingIntent = null;
        IBinder callbackBinder = null;
        IBinder fusedCallbackBinder = null;
        // Fields may come in any order. If an id repeats, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    request = SafeParcelReader.createParcelable(parcel, header, LocationRequestInternal.CREATOR);
                    break;
                case 3:
                    // Fields 3, 5 and 6 arrive as raw binders. The LocationRequestUpdateData constructor converts them
                    // back to interfaces.
                    listenerBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    callbackBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    fusedCallbackBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    // Moves the position past the field by the size in its header, so an id this
                    // reader does not know does not stop the loop.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the position after the loop is not exactly end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Any field not present stays null and is passed to LocationRequestUpdateData as null.
        return new LocationRequestUpdateData(version, request, listenerBinder, pendingIntent, callbackBinder, fusedCallbackBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        // Parcelable.Creator needs this to build typed arrays when arrays of this class are
        // unparcelled.
        return new LocationRequestUpdateData[i];
    }
}
