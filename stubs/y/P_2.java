// Stand-in for a Function0-like callback (shrunk name), c = invoke.
package y;

public interface P_2 {
    Object c();
}
