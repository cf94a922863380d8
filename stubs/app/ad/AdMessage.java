// Stand-in for AdColony SDK internal ADCMessage under another made-up name; extends ActionMessage.
package app.ad;

public class AdMessage extends ActionMessage {
    public AdMessage(int moduleId, JsonStore data, String type) {
        super(moduleId, data, type);
    }
}
