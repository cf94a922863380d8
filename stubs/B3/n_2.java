// Stand-in for com.google.android.material.snackbar.Snackbar (shrunk name and members): make is
// f, show is g; hands on to the real Snackbar.
package B3;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class n_2 {
    public final Snackbar snackbar;

    private n_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static n_2 f(View view, CharSequence text, int duration) {
        return new n_2(Snackbar.make(view, text, duration));
    }

    public void g() {
        snackbar.show();
    }
}
