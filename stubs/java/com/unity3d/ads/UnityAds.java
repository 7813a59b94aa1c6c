// Stand-in for Unity Ads' UnityAds: not initialized, never ready, so nothing is shown.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public enum FinishState {}

    public enum UnityAdsError {}

    public static boolean isInitialized() {
        return false;
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
    }
}
