// Stand-in for an unidentified library class (shrunk name) used only as a parameter type.
package Y;

public class o_2 {
}
