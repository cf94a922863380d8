// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (shrunk name).
package B;

public final class N_2 implements M_2 {
    public static final N_2 a = new N_2();
}
