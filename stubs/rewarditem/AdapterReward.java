// Stand-in for the AdMob AdColony adapter reward item; nothing reads its name or amount here.
package rewarditem;

import com.google.android.gms.ads.rewarded.RewardItem;

public class AdapterReward implements RewardItem {
    public AdapterReward(String type, int amount) {
    }
}
