// Stand-in for androidx.appcompat.view.menu.MenuBuilder (made-up name): extends the real class.
package app.menu;

import android.content.Context;

public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
