// Stand-in for com.google.android.gms.ads.mediation.MediationRewardedAdCallback (Google Mobile Ads
// mediation): the two events the AdColony adapter code reports.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback {
    void onVideoComplete();

    void onUserEarnedReward(RewardItem rewardItem);
}
