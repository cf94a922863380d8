// Stand-in for the AdColony controller message (made-up name): there is no controller, so sending
// does nothing.
package app.ad;

public class ActionMessage {
    public final String type;
    public final Object data;
    public final int moduleId;

    public ActionMessage(int moduleId, Object data, String type) {
        this.moduleId = moduleId;
        this.data = data;
        this.type = type;
    }

    public ActionMessage(String type, int moduleId) {
        this(moduleId, null, type);
    }

    public void send() {
    }
}
