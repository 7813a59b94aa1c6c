// Stand-in for Facebook Audience Network's AdError; no ad ever fills here.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    private final String message;

    private AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }

    // Posts a no-fill error for the ad to the listener the ad holds when it runs.
    static void postNoFill(final Ad ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener l = ad instanceof NativeAd ? ((NativeAd) ad).listener : ((InterstitialAd) ad).listener;
                if (l != null) l.onError(ad, NO_FILL);
            }
        });
    }
}
