// Stand-in for AdColony SDK internal viewability check runnable; checks nothing here.
package app.ad;

public class ViewabilityTask implements Runnable {
    public ViewabilityTask(int kind, AdContainer container, boolean advanced) {
    }

    @Override
    public void run() {
    }
}
