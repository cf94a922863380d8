// Stand-in for the UMP consent SDK's internal form error under its made-up name (the same role as
// U2.T_2): build() gives the public FormError.
package consent;

import com.google.android.ump.FormError;

public final class ConsentFormError extends U2.T_2 {
    public ConsentFormError(int code, String message) {
        super(code, message);
    }

    public FormError build() {
        return a();
    }
}
