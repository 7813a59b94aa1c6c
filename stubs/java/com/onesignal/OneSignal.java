// Stand-in for OneSignal's OneSignal: keeps the opened-notification handler and the tags.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {
    private static NotificationOpenedHandler openedHandler;
    private static JSONObject sentTags;

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static class Builder {
        private NotificationOpenedHandler handler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public void init() {
            openedHandler = handler;
        }
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void sendTags(JSONObject tags) {
        sentTags = tags;
    }

    public static NotificationOpenedHandler getOpenedHandler() {
        return openedHandler;
    }

    public static JSONObject getSentTags() {
        return sentTags;
    }

    // The stand-in's own call: an opened notification with this payload goes to the kept handler.
    public static void openNotification(JSONObject payload) {
        openedHandler.notificationOpened(new OSNotificationOpenResult(new OSNotification(new OSNotificationPayload(payload))));
    }
}
