// Stand-in for the androidx.compose.foundation clickable modifier factory (shrunk name).
package y;

import kotlin.jvm.functions.Function0;

/**
 * Only keeps the arguments and never calls onClick, whereas Compose's clickable builds a modifier
 * that runs onClick when clicked.
 */
public final class w_2 {
    public final boolean enabled;
    public final Object onClickLabel;
    public final Object role;
    public final Function0 onClick;

    public w_2(boolean enabled, Object onClickLabel, Object role, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }
}
