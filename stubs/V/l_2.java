// Stand-in for androidx.compose.runtime.saveable autoSaver() (shrunk name).
package V;

public final class l_2 {
    /**
     * b is null here; autoSaver's restore returns its input.
     */
    public static final k_2 a = new k_2();
}
