// Stand-in for kotlin.jvm.functions.Function5 (shrunk name); extends the real interface.
package T;

public interface a_2 extends kotlin.jvm.functions.Function5 {
}
