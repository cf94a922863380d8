// Stand-in for an unidentified library interface (shrunk name) that CoreUtils implements.
package j1;

public interface n0_2 {
    void b();

    void c();
}
