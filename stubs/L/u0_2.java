// Stand-in for androidx.compose.runtime.CompositionLocalMap (shrunk name); extends the real interface.
package L;

public interface u0_2 extends androidx.compose.runtime.CompositionLocalMap {
}
