// Stand-in for androidx.compose.runtime.MutableState (shrunk name); extends the real interface.
package L;

public interface j0_2 extends f1_2, androidx.compose.runtime.MutableState<Object> {
}
