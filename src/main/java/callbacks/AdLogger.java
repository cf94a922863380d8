package callbacks;

/** The name the start screen's migrations use for common.AdLogger. */
public class AdLogger extends common.AdLogger {
}
