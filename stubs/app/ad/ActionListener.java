// Stand-in for AdColony SDK internal custom message listener.
package app.ad;

public interface ActionListener {
    void onEvent(ActionEvent event);
}
