// Stand-in for the AdMob AdColony adapter's ad view listener (made-up name): counts the adapter's
// live ad views.
package app.ad;

public class AdTaskHolder implements AdObjectListener {
    public int taskType;
    public final Manager manager = new Manager();

    public static class Manager {
        public int activeCount;

        public void onIdle() {
        }
    }
}
