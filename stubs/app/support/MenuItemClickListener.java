// Stand-in for androidx.appcompat.widget.Toolbar.OnMenuItemClickListener (made-up name).
package app.support;

import androidx.appcompat.widget.Toolbar;

public interface MenuItemClickListener extends Toolbar.OnMenuItemClickListener {
}
