// Stand-in for kotlin.Function (shrunk name); extends the real interface.
package Z4;

public interface a_2 extends kotlin.Function {
}
