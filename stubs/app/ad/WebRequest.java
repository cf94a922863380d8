// Stand-in for AdColony SDK internal ADCWebRequest under its other name; the same class as AdRequest2.
package app.ad;

public class WebRequest extends AdRequest2 {
    public WebRequest(ActionMessage message, Object listener) {
        super(message, listener);
    }
}
