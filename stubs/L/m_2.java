// Stand-in for androidx.compose.runtime.Composer (shrunk name); extends the real interface. Used only by compiled-form Java.
package L;

public interface m_2 extends androidx.compose.runtime.Composer {
}
