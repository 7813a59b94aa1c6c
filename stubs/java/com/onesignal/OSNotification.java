// Stand-in for OneSignal's OSNotification.
package com.onesignal;

/**
 * Holds only payload, unlike OneSignal's OSNotification, which has more fields.
 */
public class OSNotification {
    public OSNotificationPayload payload;

    OSNotification(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
