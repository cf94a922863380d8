// Stand-in for the AdMob AdColony adapter reward manager: no rewarded ads here.
package rewards;

public class RewardManager implements app.ad.RewardListener {
    public static RewardEntry findEntry(String zoneId) {
        return null;
    }
}
