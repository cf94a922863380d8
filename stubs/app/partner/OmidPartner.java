// Stand-in for the Firebase measurement lifecycle tracker (made-up name; not OMID): its service host.
package app.partner;

public class OmidPartner {
    /** the measurement host (a MeasurementHost) */
    public final Object host;

    public OmidPartner(Object host) {
        this.host = host;
    }
}
