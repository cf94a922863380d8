/*
 * Forwards toolbar menu events to the owner's Window.Callback. Item clicks go to
 * onMenuItemSelected for panel 0. A menu mode change reports the panel closed while the overflow
 * menu is showing; otherwise it reports the panel opened, but only if the callback agrees to
 * prepare panel 0.
 */
package app.tasks;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import app.menu.MenuPresenterCallback;

public final class PanelMenuCallback implements Toolbar.OnMenuItemClickListener, MenuPresenterCallback {
    public final AdContainerConfig owner;

    public PanelMenuCallback(AdContainerConfig owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Window.Callback callback = this.owner.callback;
        return callback.onMenuItemSelected(0, item);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        AdContainerConfig AdContainerConfig = this.owner;
        if (this.owner.toolbar.toolbar.isOverflowMenuShowing()) {
            Window.Callback callback = AdContainerConfig.callback;
            callback.onPanelClosed(108, menu);
        } else {
            Window.Callback callback = AdContainerConfig.callback;
            if (callback.onPreparePanel(0, null, menu)) {
                callback.onMenuOpened(108, menu);
            }
        }
    }

    @Override
    public final boolean onSubMenuSelected(MenuBuilder menu, MenuItem menuItem) {
        // Submenu selection is always reported as not handled.
        return false;
    }
}
