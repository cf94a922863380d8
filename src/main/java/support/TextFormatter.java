package support;

/** The name the result screen uses for common.AdLogger. */
public class TextFormatter extends common.AdLogger {
}
