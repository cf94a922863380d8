// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (shrunk name): c = consumeRestored.
package V;

public interface c_2 {
    Object c(String key);
}
