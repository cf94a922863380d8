// Stand-in for kotlin.jvm.functions.Function4 (shrunk name); extends the real interface.
package j5;

public interface g_2 extends kotlin.jvm.functions.Function4 {
}
