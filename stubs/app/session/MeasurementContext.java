// Stand-in for Firebase measurement internal log monitor: one channel per level.
package app.session;

public class MeasurementContext {
    /**
     * All channels here log at debug level, unlike the real monitor's.
     */
    public final AppSettings debug = new AppSettings();
    public final AppSettings serviceError = new AppSettings();
    public final AppSettings error = new AppSettings();
    public final AppSettings monitorError = new AppSettings();
    public final AppSettings serviceWarning = new AppSettings();
    public final AppSettings warning = new AppSettings();
    public final AppSettings monitorWarning = new AppSettings();
    public final AppSettings info = new AppSettings();
    public final AppSettings verbose = new AppSettings();

    public MeasurementContext getMonitor() {
        return this;
    }
}
