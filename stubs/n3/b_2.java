// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder (shrunk name and
// members): hands on to the real builder.
package n3;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }

    /** setTitle */
    public b_2 q(CharSequence title) {
        setTitle(title);
        return this;
    }

    /** setTitle */
    public b_2 r(int title) {
        setTitle(title);
        return this;
    }

    /** setMessage */
    public b_2 n(CharSequence message) {
        setMessage(message);
        return this;
    }

    /** setPositiveButton */
    public b_2 p(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** setNegativeButton */
    public b_2 o(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    /** setCancelable(false) */
    public b_2 m() {
        setCancelable(false);
        return this;
    }

    /** show */
    public AlertDialog k() {
        return show();
    }
}
