// Stand-in for Volley ExecutorDelivery.ResponseDeliveryRunnable (library not on the class path); delivers nothing.
package delivery;

public class DeliveryRunnable implements Runnable {
    public DeliveryRunnable(network.NetworkRequest request, app.ad.NetworkResponse response, store.DeliveryCallback callback, int a, int b) {
    }

    @Override
    public void run() {
    }
}
