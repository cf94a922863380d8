// Stand-in for the UMP consent SDK's internal form error (shrunk name): a() builds the public
// FormError.
package U2;

import com.google.android.ump.FormError;

public class T_2 {
    public final int code;
    public final String message;

    public T_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError a() {
        return new FormError(code, message);
    }
}
