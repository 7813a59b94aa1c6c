// Stand-in for AdMob's RewardedVideoAd (obfuscated reward.b_2): never fills, a load reports no fill (3).
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

public class b_2 {
    private c_2 listener;

    public void a(String adUnitId, com.google.android.gms.ads.c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRewardedVideoAdFailedToLoad(3);
            }
        });
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }
}
