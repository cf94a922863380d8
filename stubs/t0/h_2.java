// Stand-in for the ComposeUiNode constructor function type (shrunk name).
package t0;

public final class h_2 {
}
