// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads): the reward
// handed to a rewarded ad's callback.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
