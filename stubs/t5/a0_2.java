// Stand-in for kotlinx.coroutines.Job (shrunk name): isActive is b.
package t5;

public interface a0_2 {
    boolean b();
}
