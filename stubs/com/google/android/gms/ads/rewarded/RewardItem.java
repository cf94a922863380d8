// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads): a reward's
// type and amount.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
