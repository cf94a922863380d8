// Stand-in for androidx.compose.ui.ComposedModifier (shrunk name) around a modifier factory. Used
// only by compiled-form code.
package Y;

import androidx.compose.ui.Modifier;

public final class l_2 extends n_2 {
    public final Object factory;

    public l_2(Object factory) {
        super(Modifier.Companion);
        // The factory is never applied, unlike Compose's materialize.
        this.factory = factory;
    }
}
