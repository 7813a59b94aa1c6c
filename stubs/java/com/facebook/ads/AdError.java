// Stand-in for Facebook Audience Network's AdError; no ad ever fills here.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public String getErrorMessage() {
        return "No fill";
    }

    // Posts a no-fill error for the ad to the listener the ad holds when it runs.
    static void postNoFill(final Ad ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener l = ad instanceof NativeAd ? ((NativeAd) ad).listener : ((InterstitialAd) ad).listener;
                if (l != null) l.onError(ad, new AdError());
            }
        });
    }
}
