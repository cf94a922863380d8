/*
 * Passes a bottom-navigation item selection to the shared menu logic by wrapping itself in a new
 * ActionBarPresenter and letting SessionCallback handle the item. Returning true tells
 * NavigationBarView to show the item as selected, so the menu callback's answer is inverted.
 */
package navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;

import app.callbacks.SelectionHandler;
import app.navigation.ActionBarPresenter;
import app.session.SessionCallback;

/**
 * The bottom navigation's item listener of a screen; type tells the screen (15 main menu, 16
 * players, 18 statistics). The item actions live in SessionCallback.onMenuItemSelected, which
 * finds this listener as the navigation view's item callback.
 */
public class NavItemSelectedListener extends SelectionHandler implements NavigationBarView.OnItemSelectedListener {
    public NavItemSelectedListener(Object target, int type) {
        super(target, type);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // A fresh presenter is built for each selection, and only its itemCallback is set.
        ActionBarPresenter navigationView = new ActionBarPresenter();
        navigationView.itemCallback = this;
        // The menu callback answers false when the item may be selected.
        return !new SessionCallback(navigationView, 0).onMenuItemSelected(null, item);
    }
}
