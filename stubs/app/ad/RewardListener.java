// Stand-in for AdColony SDK internal reward listener.
package app.ad;

public interface RewardListener {
}
