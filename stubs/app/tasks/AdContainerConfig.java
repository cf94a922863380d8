// Stand-in for androidx.appcompat's ToolbarActionBar (made-up name): the window callback and the
// toolbar that its menu callbacks use.
package app.tasks;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class AdContainerConfig {
    public final Window.Callback callback;
    /** mDecorToolbar (ToolbarWidgetWrapper) */
    public final DecorToolbar toolbar;

    public AdContainerConfig(Toolbar toolbar, Window.Callback callback) {
        this.toolbar = new DecorToolbar(toolbar);
        this.callback = callback;
    }

    public Menu getMenu() {
        // ToolbarActionBar installs its menu callbacks on the toolbar before returning the menu;
        // here the menu comes back with no callbacks installed.
        return toolbar.toolbar.getMenu();
    }

    /** ToolbarWidgetWrapper: wraps the Toolbar as mToolbar. */
    public static final class DecorToolbar {
        public final Toolbar toolbar;

        public DecorToolbar(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
