/*
 * Turns an opened push notification into an activity launch. The payload's body text and launch
 * URL are read first. If the splash screen has already started and a URL exists, the URL is opened
 * with a view intent. Otherwise the splash screen is started, carrying whichever values were
 * found.
 */
package com.raldavik.serialtv;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

class OneSignalNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
    /**
     * Called when a notification is opened. Opens its launch URL directly if the splash screen
     * was already started, otherwise starts the splash screen with the URL and message.
     *
     * @param result The opened notification and its additional data.
     */
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        JSONObject data = result.notification.payload.toJSONObject();
        String customKey = null;
        String launchURL = null;
       // The application context is used because this callback has no activity, which is why both
       // launches below add FLAG_ACTIVITY_NEW_TASK.
       Context ctx=MyApplication.getContext();
        if (data != null) {
            // A missing key leaves its value null, and a lookup error is only logged.
            if (data.has("body"))
                try {
                    customKey = data.getString("body");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            if (data.has("launchURL"))
                try {
                    launchURL = data.getString("launchURL");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }

        // Both conditions must hold; with no URL, or before the splash screen has run, the else
        // branch starts the splash screen instead.
        if (SplashActivity.activityStarted && launchURL != null) {
            Intent main = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(Uri.parse(launchURL));

            ctx.startActivity(main);
        } else {
            Intent main = new Intent(ctx, SplashActivity.class);
            // Extras are added only when present, so the splash screen gets no "url" or "msg" key
            // for absent values.
            if (launchURL != null)
                main.putExtra("url", launchURL);
            if (customKey != null)
                main.putExtra("msg", customKey);
            main.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(main);
        }
    }
}
