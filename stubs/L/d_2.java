// Stand-in for androidx.compose.runtime.Applier (shrunk name); extends the real interface.
package L;

public interface d_2 extends androidx.compose.runtime.Applier {
}
