// Stand-in for the AdMob AdColony adapter reward item (name and amount).
package rewarditem;

import com.google.android.gms.ads.rewarded.RewardItem;

public class BillingResult implements RewardItem {
    private final String type;
    private final int amount;

    public BillingResult(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getAmount() {
        return amount;
    }
}
