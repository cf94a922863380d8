// Stand-in for the AdColony ad view listener type (made-up name).
package app.ad;

public interface AdObjectListener {
}
