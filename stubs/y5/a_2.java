// Stand-in for kotlinx.coroutines.internal segment constants (shrunk name): b is the CLOSED token.
package y5;

public final class a_2 {
    public static final Object b = new Object();
}
