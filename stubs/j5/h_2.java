// Stand-in for kotlin.jvm.functions.Function6 (shrunk name); extends the real interface.
package j5;

public interface h_2 extends kotlin.jvm.functions.Function6 {
}
