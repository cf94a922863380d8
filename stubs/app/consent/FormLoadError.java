// Stand-in for the UMP consent-form load error (made-up name).
package app.consent;

public class FormLoadError {
    public final int code;
    public final String message;

    public FormLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormLoadError toFormError() {
        return this;
    }
}
