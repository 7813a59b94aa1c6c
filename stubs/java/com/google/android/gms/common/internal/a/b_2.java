// Stand-in for Play services' SafeParcelReader: reads the fields that c_2 writes.
package com.google.android.gms.common.internal.a;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public class b_2 {

    public static int readSize(Parcel parcel, int header) {
        return (header & 0xffff0000) == 0xffff0000 ? parcel.readInt() : header >>> 16;
    }

    /** validateObjectHeader: returns the end position of the object. */
    public static int b(Parcel parcel) {
        int header = a(parcel);
        int size = readSize(parcel, header);
        if (a(header) != c_2.OBJECT_ID) {
            throw new BadParcelableException("Expected object header, got " + Integer.toHexString(header));
        }
        return parcel.dataPosition() + size;
    }

    /** readHeader */
    public static int a(Parcel parcel) {
        return parcel.readInt();
    }

    /** getFieldId */
    public static int a(int header) {
        return header & 0xffff;
    }

    // A field of variable length read by reader; null when it is empty.
    private static <T> T field(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = readSize(parcel, header);
        if (size == 0) return null;
        int start = parcel.dataPosition();
        T value = reader.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** createParcelable */
    public static <T extends Parcelable> T a(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return field(parcel, header, creator::createFromParcel);
    }

    /** createTypedList */
    public static <T> ArrayList<T> c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return field(parcel, header, p -> p.createTypedArrayList(creator));
    }

    /** readBoolean */
    public static boolean c(Parcel parcel, int header) {
        return d(parcel, header) != 0;
    }

    /** createString */
    public static String h(Parcel parcel, int header) {
        return field(parcel, header, Parcel::readString);
    }

    /** readInt */
    public static int d(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readInt();
    }

    /** readIBinder */
    public static IBinder i(Parcel parcel, int header) {
        return field(parcel, header, Parcel::readStrongBinder);
    }

    /** skipUnknownField */
    public static void b(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** ensureAtEnd */
    public static void q(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
