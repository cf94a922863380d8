// Stand-in for AdColony SDK internal AdColonyAdViewListener under another made-up name; an AdRequest3.
package app.ad;

public class AdViewRequest extends AdRequest3 {
}
