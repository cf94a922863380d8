// Stand-in for the AdMob AdColony adapter rewarded-ad entry.
package rewards;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class RewardEntry {
    public MediationRewardedAdCallback callback;
}
