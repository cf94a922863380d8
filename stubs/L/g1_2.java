// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (shrunk name).
package L;

/**
 * Wraps the real local rather than being one.
 */
public final class g1_2 {
    public final androidx.compose.runtime.ProvidableCompositionLocal<?> local;

    public g1_2(androidx.compose.runtime.ProvidableCompositionLocal<?> local) {
        this.local = local;
    }
}
