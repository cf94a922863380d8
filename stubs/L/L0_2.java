// Stand-in for androidx.compose.runtime.SkippableUpdater (shrunk name); holds the composer.
package L;

public final class L0_2 {
    public final m_2 composer;

    public L0_2(m_2 composer) {
        this.composer = composer;
    }
}
