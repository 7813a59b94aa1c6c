// Stand-in for Play services' ILocationListener (AIDL interface).
package com.google.android.gms.location;

import android.os.IInterface;

public interface u extends IInterface {
}
