package app.ui;

import android.content.Context;

/**
 * Keeps the context passed in. The reference cannot change after construction.
 */
public final class ContextHolder {
    public final Context instance;
    public ContextHolder(Context context) {
        this.instance = context;
    }
}
