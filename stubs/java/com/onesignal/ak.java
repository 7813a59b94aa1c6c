// Stand-in for OneSignal's OneSignal (obfuscated ak): keeps the opened-notification handler and the tags.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class ak {
    private static j openedHandler;
    private static JSONObject sentTags;

    public interface j {
        void notificationOpened(ad result);
    }

    public static class Builder {
        private j handler;

        public Builder a(j handler) {
            this.handler = handler;
            return this;
        }

        public void a() {
            openedHandler = handler;
        }
    }

    public static Builder b(Context context) {
        return new Builder();
    }

    public static void a(JSONObject tags) {
        sentTags = tags;
    }

    public static j getOpenedHandler() {
        return openedHandler;
    }

    public static JSONObject getSentTags() {
        return sentTags;
    }

    // The stand-in's own call: an opened notification with this payload goes to the kept handler.
    public static void openNotification(JSONObject payload) {
        openedHandler.notificationOpened(new ad(new OSNotification(new OSNotificationPayload(payload))));
    }
}
