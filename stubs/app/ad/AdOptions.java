// Stand-in for AdColony SDK internal AdColonyAdOptions: its JSON.
package app.ad;

public class AdOptions {
    public JsonStore json;
}
