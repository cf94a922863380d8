// Stand-in for a ComposeUiNode setter function type (shrunk name).
package t0;

public final class g_2 {
}
