// Stand-in for the androidx.compose.foundation clickable modifier factory (shrunk name).
package y;

public final class w_2 {
    public final boolean enabled;
    public final Object onClickLabel;
    public final Object role;
    public final j5.a_2 onClick;

    public w_2(boolean enabled, Object onClickLabel, Object role, j5.a_2 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }
}
