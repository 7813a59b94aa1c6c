// Stand-in for OneSignal's OSNotificationOpenResult (obfuscated ad).
package com.onesignal;

public class ad {
    public OSNotification a;

    ad(OSNotification notification) {
        a = notification;
    }
}
