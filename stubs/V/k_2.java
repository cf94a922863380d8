// Stand-in for androidx.compose.runtime.saveable.Saver (shrunk name): b.i = restore.
package V;

public class k_2 {
    public j5.c_2 b;
}
