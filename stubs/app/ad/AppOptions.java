// Stand-in for the AdColony SDK internal AdColonyAppOptions (made-up name): the options sent to the controller.
package app.ad;

public class AppOptions {
    public JsonStore options;
}
