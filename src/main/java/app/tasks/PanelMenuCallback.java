package app.tasks;

import android.view.MenuItem;
import android.view.Window;

import app.menu.MenuBuilder;
import app.menu.MenuPresenterCallback;
import app.support.MenuItemClickListener;

/**
 * Forwards toolbar menu events to the owner's window callback.
 */
public final class PanelMenuCallback implements MenuItemClickListener, MenuPresenterCallback {
    public final AdContainerConfig owner;

    public PanelMenuCallback(AdContainerConfig owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Item clicks are reported with feature id 0.
        Window.Callback callback = this.owner.callback;
        return callback.onMenuItemSelected(0, item);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder MenuBuilder) {
        AdContainerConfig AdContainerConfig = this.owner;
        // 108 is AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR. While the overflow is showing, a
        // mode change reports the panel as closed.
        if (this.owner.toolbar.toolbar.isOverflowMenuShowing()) {
            Window.Callback callback = AdContainerConfig.callback;
            callback.onPanelClosed(108, MenuBuilder);
        } else {
            Window.Callback callback = AdContainerConfig.callback;
            // Otherwise the panel is reported open only if the callback agrees to prepare it.
            if (callback.onPreparePanel(0, null, MenuBuilder)) {
                callback.onMenuOpened(108, MenuBuilder);
            }
        }
    }

    @Override
    public final boolean onSubMenuSelected(MenuBuilder MenuBuilder, MenuItem menuItem) {
        // Submenu selection is never consumed here.
        return false;
    }
}
