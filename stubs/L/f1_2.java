// Stand-in for androidx.compose.runtime.State (shrunk name); extends the real interface.
package L;

public interface f1_2 extends androidx.compose.runtime.State<Object> {
}
