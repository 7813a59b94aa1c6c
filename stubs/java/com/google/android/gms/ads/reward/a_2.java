// Stand-in for AdMob's RewardItem (obfuscated reward.a_2).
package com.google.android.gms.ads.reward;

public interface a_2 {
}
