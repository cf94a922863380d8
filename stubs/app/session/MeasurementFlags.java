// Stand-in for the Firebase measurement background-event flags (made-up name).
package app.session;

public final class MeasurementFlags {
    public static final Object RECORD_BEFORE_CANCEL = new Object();
    public static final Object LOG_BACKGROUND_TIMESTAMP = new Object();

    private MeasurementFlags() {
    }
}
