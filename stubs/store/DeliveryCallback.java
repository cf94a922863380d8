// Stand-in for a Volley delivery callback (type only).
package store;

public interface DeliveryCallback {
}
