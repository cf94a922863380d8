// Stand-in for androidx.compose.runtime.Composer.Companion (shrunk name): A = Composer.Empty.
package L;

public final class l_2 {
    public static final Object A = androidx.compose.runtime.Composer.Companion.getEmpty();
}
