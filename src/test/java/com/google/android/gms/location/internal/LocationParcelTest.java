/*
 * Round-trips the location parcelables through an Android Parcel under Robolectric and checks what
 * comes back. Each object is written with writeToParcel, rewound and read with its CREATOR. The
 * private fields of LocationRequestUpdateData are then read by reflection, so the binder behind
 * each callback can be compared by identity. A parcel built by hand with SafeParcelWriter checks
 * that the creator steps over ids it does not map.
 */
package com.google.android.gms.location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.ILocationCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LocationParcelTest {
    /**
     * One Binder class serves as all three callback kinds; attachInterface registers it under the
     * given descriptor, so the interface read back can resolve to this very object.
     */
    static class Callback extends Binder implements ILocationCallback, com.google.android.gms.location.ILocationListener, IFusedLocationProviderCallback {
        Callback(String descriptor) {
            attachInterface(this, descriptor);
        }

        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * The rewind to position 0 is needed because after writing, the data position sits at the end
     * and the creator would read nothing.
     */
    static <T> T read(Parcelable p, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    /**
     * An interface value is unwrapped to its binder so it compares equal to the Callback passed
     * in; Integer and null values pass through unchanged.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = LocationRequestUpdateData.class.getDeclaredField(name);
        f.setAccessible(true);
        Object v = f.get(o);
        return v instanceof IInterface ? ((IInterface) v).asBinder() : v;
    }

    @Test
    public void requestsComeBackWithTheirBinders() throws Exception {
        Callback callback = new Callback("com.google.android.gms.location.ILocationCallback");
        Callback fused = new Callback("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
        Callback listener = new Callback("com.google.android.gms.location.ILocationListener");
        LocationRequestUpdateData a = read(LocationRequestUpdateData.forCallback(callback, fused), LocationRequestUpdateData.CREATOR);
        LocationRequestUpdateData b = read(LocationRequestUpdateData.forListener(listener, null), LocationRequestUpdateData.CREATOR);
        // forCallback fills callback and fusedCallback and leaves listener null; both kinds of
        // request carry version 2.
        assertEquals(Arrays.asList(2, null, callback, fused), Arrays.asList(field(a, "version"), field(a, "listener"), field(a, "callback"), field(a, "fusedCallback")));
        // forListener sets only listener, and its null second argument leaves fusedCallback null.
        assertEquals(Arrays.asList(2, listener, null, null), Arrays.asList(field(b, "version"), field(b, "listener"), field(b, "callback"), field(b, "fusedCallback")));
    }

    @Test
    public void creatorReadsWhatRequestWroteSkippingUnknownIds() {
        LocationRequestInternal full = read(new LocationRequestInternal(new LocationRequest(), Arrays.asList(new ClientIdentity(), new ClientIdentity()), "tag", true, false, true, "mod"), LocationRequestInternal.CREATOR);
        assertEquals("2 tag true false true mod", full.clients.size() + " " + full.tag + " " + full.hideAppOps + " "
                + full.forceCoarseLocation + " " + full.exemptFromThrottle + " " + full.moduleId);
        assertTrue(full.request != null);
        // With null clients the reader hands back the shared defaultClients list itself, as
        // assertSame checks; the null request and tag stay null.
        LocationRequestInternal empty = read(new LocationRequestInternal(null, null, null, false, true, false, null), LocationRequestInternal.CREATOR);
        assertSame(LocationRequestInternal.defaultClients, empty.clients);
        assertEquals("null null true", empty.request + " " + empty.tag + " " + empty.forceCoarseLocation);
        Parcel parcel = Parcel.obtain();
        // The header frames the object with its size, and an int at id 3 and a string at id 42
        // come before the tag at id 6, so the creator must skip entries it does not map to reach
        // the tag.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 3, 7);
        SafeParcelWriter.writeString(parcel, 42, "unknown", false);
        SafeParcelWriter.writeString(parcel, 6, "tag", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        assertEquals("tag", ((LocationRequestInternal) LocationRequestInternal.CREATOR.createFromParcel(parcel)).tag);
    }
}
