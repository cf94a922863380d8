// Stand-in for Firebase measurement internal service host (type only here).
package app.session;

public class MeasurementHost {
}
