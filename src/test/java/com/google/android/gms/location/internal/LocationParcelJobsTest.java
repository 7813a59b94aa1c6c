package com.google.android.gms.location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a.c_2;
import com.google.android.gms.common.internal.e;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.r;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LocationParcelJobsTest {
    static class Callback extends Binder implements r, com.google.android.gms.location.u, g {
        Callback(String descriptor) {
            attachInterface(this, descriptor);
        }

        public IBinder asBinder() {
            return this;
        }
    }

    static <T> T read(Parcelable p, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    static Object field(Object o, String name) throws Exception {
        Field f = w.class.getDeclaredField(name);
        f.setAccessible(true);
        Object v = f.get(o);
        return v instanceof IInterface ? ((IInterface) v).asBinder() : v;
    }

    @Test
    public void requestsComeBackWithTheirBinders() throws Exception {
        Callback callback = new Callback("com.google.android.gms.location.ILocationCallback");
        Callback fused = new Callback("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
        Callback listener = new Callback("com.google.android.gms.location.ILocationListener");
        w a = read(w.a((r) callback, fused), w.CREATOR);
        w b = read(w.a((com.google.android.gms.location.u) listener, null), w.CREATOR);
        assertEquals(Arrays.asList(2, null, callback, fused), Arrays.asList(field(a, "a"), field(a, "c"), field(a, "e"), field(a, "f")));
        assertEquals(Arrays.asList(2, listener, null, null), Arrays.asList(field(b, "a"), field(b, "c"), field(b, "e"), field(b, "f")));
    }

    @Test
    public void vReadsWhatUWroteSkippingUnknownIds() {
        u full = read(new u(new LocationRequest(), Arrays.asList(new e(), new e()), "tag", true, false, true, "mod"), u.CREATOR);
        assertEquals("2 tag true false true mod", full.clients.size() + " " + full.tag + " " + full.hideAppOps + " "
                + full.forceCoarseLocation + " " + full.exemptFromThrottle + " " + full.moduleId);
        assertTrue(full.request != null);
        u empty = read(new u(null, null, null, false, true, false, null), u.CREATOR);
        assertSame(u.a, empty.clients);
        assertEquals("null null true", empty.request + " " + empty.tag + " " + empty.forceCoarseLocation);
        Parcel parcel = Parcel.obtain();
        int start = c_2.a(parcel);
        c_2.a(parcel, 3, 7);
        c_2.writeString(parcel, 42, "unknown", false);
        c_2.writeString(parcel, 6, "tag", false);
        c_2.a(parcel, start);
        parcel.setDataPosition(0);
        assertEquals("tag", ((u) u.CREATOR.createFromParcel(parcel)).tag);
    }
}
