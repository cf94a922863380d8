// Stand-in for the UMP consent SDK internal form error (code, message).
package app.consent;

public class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Object toError() {
        return this;
    }
}
