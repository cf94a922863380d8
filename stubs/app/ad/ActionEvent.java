// Stand-in for AdColony SDK internal custom message (type, text).
package app.ad;

public class ActionEvent {
    public final String type;
    public final String message;

    public ActionEvent(String type, String message) {
        this.type = type;
        this.message = message;
    }
}
