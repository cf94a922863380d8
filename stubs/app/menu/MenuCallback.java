// Stand-in for androidx.appcompat MenuBuilder.Callback (made-up name).
package app.menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(ActionMenu menu, MenuItem item);

    void onMenuModeChange(ActionMenu menu);
}
