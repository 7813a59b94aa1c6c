// Stand-in for Play services' ILocationCallback (AIDL interface).
package com.google.android.gms.location;

import android.os.IInterface;

public interface r extends IInterface {
}
