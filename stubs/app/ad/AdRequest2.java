// Stand-in for AdColony SDK internal ADCWebRequest (also called WebRequest): a web request with its result; no request is made here.
package app.ad;

public class AdRequest2 implements Runnable {
    public final ActionMessage message;
    public final Object listener;
    public boolean success;
    public String body = "";

    public AdRequest2(ActionMessage message, Object listener) {
        this.message = message;
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
