// Stand-in for the appcompat menu callbacks of ToolbarActionBar (MenuBuilder.Callback mode change,
// MenuPresenter.Callback submenu) under a made-up name.
package app.menu;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuPresenterCallback {
    void onMenuModeChange(MenuBuilder menu);

    boolean onSubMenuSelected(MenuBuilder menu, MenuItem item);
}
