/*
 * Keeps one Context reference, set once by the constructor and final.
 */
package app.ui;

import android.content.Context;

public final class ContextHolder {
    public final Context context;
    public ContextHolder(Context context) {
        this.context = context;
    }
}
