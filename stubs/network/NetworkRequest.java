// Stand-in for Volley Request (library not on the class path).
package network;

public class NetworkRequest {
    public final Object lock = new Object();
    public boolean responseDelivered;

    public void addMarker(String marker) {
    }
}
